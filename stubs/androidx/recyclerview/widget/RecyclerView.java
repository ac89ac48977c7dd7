// Stand-in for AndroidX RecyclerView: a view group holding its item animator (E).
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.FrameLayout;

import recycler.ItemAnimatorBase;

public class RecyclerView extends FrameLayout {
    public ItemAnimatorBase E;

    public RecyclerView(Context context) {
        super(context);
    }
}
