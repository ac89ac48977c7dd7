// Stand-in for AppCompat DropDownListView: a ListView whose selector follows the hover and selection state.
package widgets;

import android.content.Context;
import android.widget.ListView;

public class DropDownList extends ListView {
    /** Pending hover resolution; while set, drawable state refreshes are held back. */
    public Runnable hoverResolver;
    public boolean listSelectionHidden;
    public boolean selectorEnabled;

    public DropDownList(Context context) {
        super(context);
    }

    public void setListSelectionHidden(boolean hidden) {
        listSelectionHidden = hidden;
    }

    @Override
    public void drawableStateChanged() {
        if (hoverResolver != null) {
            return;
        }
        super.drawableStateChanged();
        selectorEnabled = true;
    }
}
