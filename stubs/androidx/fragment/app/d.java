// Stand-in for AndroidX DialogFragment: holds its dismiss listener (g).
package androidx.fragment.app;

public class d {
    public c_2 g;
}
