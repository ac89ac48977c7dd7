// Stand-in for AndroidX ListViewAutoScrollHelper: the auto-scroll state that ActionRunnable kind 1 drives.
package scroll;

import android.view.View;
import android.widget.ListView;

public class ListScrollHelper {
    public boolean animating, needsReset, needsCancel;
    public final RampScroller scroller;
    public final View target;
    public final ListView list;

    public ListScrollHelper(ListView list, int rampUpDuration, int rampDownDuration) {
        this.target = list;
        this.list = list;
        this.scroller = new RampScroller(rampUpDuration, rampDownDuration);
    }

    /** True while there is a direction to go and the list can still scroll that way. */
    public boolean shouldAnimate() {
        int direction = (int) Math.signum(scroller.targetVelocityY);
        return direction != 0 && list.canScrollList(direction);
    }
}
