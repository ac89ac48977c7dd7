// Stand-in for AndroidX StaggeredGridLayoutManager: checkForGaps() checks whether its spans end unevenly and asks for a relayout.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager {
    public final int[] spanEnds; // bottom edge of each span
    public boolean relayoutRequested;

    public StaggeredGridLayoutManager(int spanCount) {
        spanEnds = new int[spanCount];
    }

    public boolean checkForGaps() {
        for (int end : spanEnds) {
            if (end != spanEnds[0]) return relayoutRequested = true;
        }
        return false;
    }
}
