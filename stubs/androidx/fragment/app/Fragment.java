// Stand-in for AndroidX Fragment (identity only).
package androidx.fragment.app;

public class Fragment {
}
