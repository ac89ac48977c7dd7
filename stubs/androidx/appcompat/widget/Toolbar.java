// Stand-in for AppCompat Toolbar: its menu view, expanded-item presenter and menu host helper.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.core.view.MenuHostHelper;

import widgets.ExpandedItemPresenter;

public class Toolbar extends FrameLayout {
    public ActionMenuView menuView;
    public ExpandedItemPresenter expandedMenuPresenter;
    public final MenuHostHelper menuHostHelper = new MenuHostHelper();

    public Toolbar(Context context) {
        super(context);
    }
}
