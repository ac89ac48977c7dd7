// Stand-in for AppCompat ActionMenuView: its overflow presenter (t), menu callback (v) and item-click listener (A).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import widgets.OverflowMenuPresenter;

public class ActionMenuView extends LinearLayout {
    public OverflowMenuPresenter t;
    public h.l_2 v;
    public i.m_2 A;

    public ActionMenuView(Context context) {
        super(context);
    }
}
