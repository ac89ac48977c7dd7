// Stand-in for AndroidX core's WindowInsetsCompat: platform insets behind an impl, compared by value.
package G;

import android.view.WindowInsets;

public class F0_2 {
    public final D0_2 a;

    public F0_2(WindowInsets insets) {
        this.a = new D0_2(insets);
    }

    /** The top system-window inset. */
    public int d() {
        return a.b.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof F0_2 && a.b.equals(((F0_2) other).a.b);
    }

    @Override
    public int hashCode() {
        return a.b.hashCode();
    }
}
