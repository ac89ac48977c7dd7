// Stand-in for AndroidX ViewDragHelper: the drag state and the settle step driven by its scroller.
package drag;

import android.content.Context;
import android.widget.OverScroller;

public class DragHelper {
    public int dragState; // 0 idle, 1 dragging, 2 settling
    public final OverScroller scroller;

    public DragHelper(Context context) {
        scroller = new OverScroller(context);
    }

    public void setDragState(int state) {
        dragState = state;
    }

    /** True while a settle still has to move; goes idle once it is done. */
    public boolean continueSettling() {
        if (dragState != 2) return false;
        // No view moves here; ViewDragHelper offsets its captured view on each step.
        boolean moving = scroller.computeScrollOffset() && !scroller.isFinished();
        if (!moving) setDragState(0);
        return moving;
    }
}
