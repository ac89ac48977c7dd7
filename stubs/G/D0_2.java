// Stand-in for AndroidX core's WindowInsetsCompat.Impl: wraps the platform insets.
package G;

import android.view.WindowInsets;

public class D0_2 {
    final WindowInsets b;

    public D0_2(WindowInsets insets) {
        this.b = insets;
    }

    /** Whether the insets have been consumed. */
    public boolean m() {
        return b.isConsumed();
    }
}
