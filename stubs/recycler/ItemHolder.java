// Stand-in for AndroidX RecyclerView.ViewHolder: the item view an animation acts on.
package recycler;

import android.view.View;

public class ItemHolder {
    public final View itemView;

    public ItemHolder(View itemView) {
        this.itemView = itemView;
    }
}
