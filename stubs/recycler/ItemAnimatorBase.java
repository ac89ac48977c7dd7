// Stand-in for AndroidX RecyclerView.ItemAnimator: collects the holders whose animation has finished.
package recycler;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemAnimatorBase {
    public final List<ItemHolder> finished = new ArrayList<>();

    /**
     * This only records the holder; no listener is called.
     */
    public void dispatchAnimationFinished(ItemHolder holder) {
        finished.add(holder);
    }
}
