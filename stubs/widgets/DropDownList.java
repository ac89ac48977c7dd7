// Stand-in for AppCompat DropDownListView: a ListView whose selector follows hover and selection state.
package widgets;

import android.content.Context;
import android.widget.ListView;

public class DropDownList extends ListView {
    public Runnable hoverResolver; // pending hover resolution; holds back drawable-state refreshes
    public boolean listSelectionHidden, selectorEnabled;

    public DropDownList(Context context) {
        super(context);
    }

    public void setListSelectionHidden(boolean hidden) {
        listSelectionHidden = hidden;
    }

    @Override public void drawableStateChanged() {
        if (hoverResolver != null) return;
        super.drawableStateChanged();
        // Only sets a flag here, while DropDownListView also refreshes its selector's drawable
        // state.
        selectorEnabled = true;
    }
}
