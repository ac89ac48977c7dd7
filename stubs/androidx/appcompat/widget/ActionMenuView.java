// Stand-in for AppCompat ActionMenuView: its overflow presenter, menu callback and item-click listener.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.appcompat.view.menu.MenuBuilder;

import widgets.OverflowMenuPresenter;

public class ActionMenuView extends LinearLayout {
    public OverflowMenuPresenter presenter;
    public MenuBuilder.Callback menuBuilderCallback;
    public OnMenuItemClickListener onMenuItemClickListener;

    public ActionMenuView(Context context) {
        super(context);
    }

    /** Stand-in for ActionMenuView.OnMenuItemClickListener (marker type only). */
    public interface OnMenuItemClickListener {
    }
}
