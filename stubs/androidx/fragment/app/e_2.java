// Stand-in for an AndroidX Fragment subclass (identity only).
package androidx.fragment.app;

public class e_2 {
}
