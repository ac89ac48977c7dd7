// Stand-in for AndroidX's CoordinatorLayout.LayoutParams: layout params with the child's behavior a.
package t;

import android.view.ViewGroup;

public class d extends ViewGroup.MarginLayoutParams {
    public Object a;

    public d(int width, int height) {
        super(width, height);
    }
}
