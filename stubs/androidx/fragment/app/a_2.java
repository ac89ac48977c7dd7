// Stand-in for Material BottomSheetBehavior's settle tracker: target state (b), posted flag (c), settle runnable (d), behavior (e).
package androidx.fragment.app;

import android.view.View;

public class a_2 {
    public int b;
    public boolean c;
    public Runnable d;
    public final Object e;
    private final View view;

    public a_2(Object behavior, View view) {
        this.e = behavior;
        this.view = view;
    }

    /** Continues the settle toward state on the view's next frame, posting at most once. */
    public void c(int state) {
        b = state;
        if (!c) {
            c = true;
            view.postOnAnimation(d);
        }
    }
}
