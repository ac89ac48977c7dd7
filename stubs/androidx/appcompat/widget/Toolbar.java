// Stand-in for AppCompat Toolbar: its menu view (a) and expanded-item presenter (K).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import widgets.ExpandedItemPresenter;

public class Toolbar extends FrameLayout {
    public ActionMenuView a;
    public ExpandedItemPresenter K;

    public Toolbar(Context context) {
        super(context);
    }
}
