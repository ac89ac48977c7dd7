// Stand-in for AndroidX DefaultItemAnimator's ChangeInfo: an old holder replaced by a new one.
package recycler;

public class PendingChange {
    /**
     * Carries no from/to offsets, unlike AndroidX ChangeInfo.
     */
    public final ItemHolder oldHolder, newHolder;

    public PendingChange(ItemHolder oldHolder, ItemHolder newHolder) {
        this.oldHolder = oldHolder;
        this.newHolder = newHolder;
    }
}
