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

    @Override public void run() {
        // Every item jumps straight to its end state; DefaultItemAnimator animates each over its
        // duration and dispatches when the animation ends.
        for (Object item : batch) {
            if (item instanceof PendingMove) {
                ItemHolder h = ((PendingMove) item).holder;
                h.itemView.setTranslationX(0f);
                h.itemView.setTranslationY(0f);
                animator.dispatchAnimationFinished(h);
            } else if (item instanceof PendingChange) {
                PendingChange c = (PendingChange) item;
                c.oldHolder.itemView.setAlpha(0f);
                c.newHolder.itemView.setAlpha(1f);
                animator.dispatchAnimationFinished(c.oldHolder);
                animator.dispatchAnimationFinished(c.newHolder);
            } else {
                ((ItemHolder) item).itemView.setAlpha(1f);
                animator.dispatchAnimationFinished((ItemHolder) item);
            }
        }
        (kind == 0 ? animator.movesList : kind == 1 ? animator.changesList : animator.additionsList)
                .removeIf(b -> b == batch);
        batch.clear();
    }
}
