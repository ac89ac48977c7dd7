// Stand-in for AndroidX core's ViewCompat: the static view helpers CompatDelegate calls.
package G;

import android.view.View;

public final class Y_2 {
    private Y_2() {
    }

    public static int k(View view) {
        return view.getLayoutDirection();
    }

    public static void v(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }

    public static void w(View view, int offset) {
        view.offsetTopAndBottom(offset);
    }

    public static boolean s(View view) {
        return view.isAttachedToWindow();
    }

    public static boolean i(View view) {
        return view.getFitsSystemWindows();
    }
}
