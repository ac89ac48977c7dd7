// Stand-in for AndroidX's CoordinatorLayout: a ViewGroup keeping its last insets and whether they draw.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.WindowInsetsCompat;

public class CoordinatorLayout extends ViewGroup {
    public WindowInsetsCompat lastInsets;
    public boolean drawStatusBarBackground;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Every child goes to the top-left corner; CoordinatorLayout places children by behaviors,
        // gravity and margins.
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }

    /** Layout params with the child's behavior. */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public Object behavior;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
