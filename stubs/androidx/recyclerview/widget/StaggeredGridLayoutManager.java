// Stand-in for AndroidX StaggeredGridLayoutManager: N() checks whether its spans end unevenly and asks for a relayout.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager {
    /** Bottom edge of each span. */
    public final int[] spanEnds;
    public boolean relayoutRequested;

    public StaggeredGridLayoutManager(int spanCount) {
        spanEnds = new int[spanCount];
    }

    public boolean N() {
        for (int end : spanEnds) {
            if (end != spanEnds[0]) {
                relayoutRequested = true;
                return true;
            }
        }
        return false;
    }
}
