// Stand-in for AndroidX RecyclerView's default item animator: the pending lists that ActionRunnable kind 4 runs.
package recycler;

import java.util.ArrayList;

public class PendingItemAnimator extends ItemAnimatorBase {
    public final ArrayList<ItemHolder> pendingRemovals = new ArrayList<>(), pendingAdditions = new ArrayList<>();
    public final ArrayList<PendingMove> pendingMoves = new ArrayList<>();
    public final ArrayList<PendingChange> pendingChanges = new ArrayList<>();
    public final ArrayList<ArrayList<PendingMove>> movesList = new ArrayList<>();
    public final ArrayList<ArrayList<PendingChange>> changesList = new ArrayList<>();
    public final ArrayList<ArrayList<ItemHolder>> additionsList = new ArrayList<>();
    /**
     * Defaults as in AndroidX, which also has a 120 ms add duration.
     */
    public long removeDuration = 120, moveDuration = 250, changeDuration = 250;
}
