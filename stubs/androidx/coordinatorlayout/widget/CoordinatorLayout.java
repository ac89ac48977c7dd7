// Stand-in for AndroidX's CoordinatorLayout: a ViewGroup keeping its last insets n and whether they draw o.
package androidx.coordinatorlayout.widget;

import G.F0_2;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class CoordinatorLayout extends ViewGroup {
    public F0_2 n;
    public boolean o;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }
}
