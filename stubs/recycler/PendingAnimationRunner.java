// Stand-in for AndroidX DefaultItemAnimator's batch runnables: plays one batch (0 moves, 1 changes, 2 additions) to its end.
package recycler;

import java.util.ArrayList;

public class PendingAnimationRunner implements Runnable {
    private final PendingItemAnimator animator;
    private final ArrayList<?> batch;
    private final int kind;

    public PendingAnimationRunner(PendingItemAnimator animator, ArrayList<?> batch, int kind) {
        this.animator = animator;
        this.batch = batch;
        this.kind = kind;
    }

    @Override
    public void run() {
        for (Object item : batch) {
            if (kind == 0) {
                PendingMove move = (PendingMove) item;
                move.holder.itemView.setTranslationX(0f);
                move.holder.itemView.setTranslationY(0f);
                animator.dispatchAnimationFinished(move.holder);
            } else if (kind == 1) {
                PendingChange change = (PendingChange) item;
                change.oldHolder.itemView.setAlpha(0f);
                change.newHolder.itemView.setAlpha(1f);
                animator.dispatchAnimationFinished(change.oldHolder);
                animator.dispatchAnimationFinished(change.newHolder);
            } else {
                ItemHolder holder = (ItemHolder) item;
                holder.itemView.setAlpha(1f);
                animator.dispatchAnimationFinished(holder);
            }
        }
        ArrayList<? extends ArrayList<?>> batches =
                kind == 0 ? animator.movesList : kind == 1 ? animator.changesList : animator.additionsList;
        batches.removeIf(b -> b == batch);
        batch.clear();
    }
}
