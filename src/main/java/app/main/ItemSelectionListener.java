/*
 * Reacts to list selections in one of three modes fixed at construction, and the mode decides how
 * target is cast. Mode 0 toggles an AlertDialog's positive button, mode 1 makes a popup list's
 * selection visible, and any other mode rewrites a SearchView query from the chosen suggestion.
 * Clearing the selection does nothing in every mode.
 */
package app.main;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

import widgets.DropDownList;
import popup.ListPopup;

public final class ItemSelectionListener implements AdapterView.OnItemSelectedListener {

    public final int mode;

    /**
     * Must be a CompatDelegate whose target is an AlertDialog for mode 0, a ListPopup for mode 1,
     * and a SearchView otherwise; a mismatch throws ClassCastException on the first selection.
     */
    public final Object target;

    public ItemSelectionListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        switch (this.mode) {
            case 0:
                // Item id 0 disables the positive button, so the dialog can't be confirmed until
                // an item with another id is picked.
                if (id == 0) {
                    ((AlertDialog) ((CompatDelegate) this.target).target).getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
                    return;
                } else {
                    ((AlertDialog) ((CompatDelegate) this.target).target).getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
                    return;
                }
            case 1:
                // Position -1 means no row, so the list's selection state is left alone; a popup
                // whose dropDownList is still null is also skipped.
                if (position != -1) {
                    DropDownList dropDownList = ((ListPopup) this.target).dropDownList;
                    if (dropDownList != null) {
                        dropDownList.setListSelectionHidden(false);
                        return;
                    }
                    return;
                }
                return;
            default:
                ((SearchView) this.target).rewriteQueryFromSuggestion(position);
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        switch (this.mode) {
            case 0:
            case 1:
            default:
                return;
        }
    }
}
