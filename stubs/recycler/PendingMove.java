// Stand-in for AndroidX DefaultItemAnimator's MoveInfo: a holder moving between two offsets.
package recycler;

public class PendingMove {
    public final ItemHolder holder;
    public final int fromX, fromY, toX, toY;

    public PendingMove(ItemHolder holder, int fromX, int fromY, int toX, int toY) {
        this.holder = holder;
        this.fromX = fromX; this.fromY = fromY; this.toX = toX; this.toY = toY;
    }
}
