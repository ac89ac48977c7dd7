/*
 * Replaces the spinner's drop-down with a checkbox dialog over items that edits selected in place.
 * On OK it rebuilds a one-entry adapter holding the summary text and passes selected to the
 * listener. items, selected, defaultText and listener must all be set before the first click.
 */
package erseco.soft;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import app.main.MultiSpinnerListener;

import java.util.List;

/**
 * A spinner that offers its items in a multi-choice dialog; on OK it shows the chosen names, or
 * defaultText when all are chosen, and hands the choice to its listener.
 */
public class MultiSpinner extends Spinner {
    public List<String> items;
    /**
     * One flag per item, in the same order and of the same length as items.
     */
    public boolean[] selected;
    public String defaultText;
    public MultiSpinnerListener listener;

    public MultiSpinner(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean performClick() {
        new AlertDialog.Builder(getContext())
                .setMultiChoiceItems(this.items.toArray(new String[0]), this.selected,
                        (dialog, which, isChecked) -> this.selected[which] = isChecked)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onChosen())
                .show();
        return true;
    }

    private void onChosen() {
        StringBuilder chosen = new StringBuilder();
        boolean all = true;
        for (int i = 0; i < this.items.size(); i++) {
            if (this.selected[i]) {
                // For items [A, B, C] with A and C ticked, the text is "A, C".
                chosen.append(chosen.length() == 0 ? "" : ", ").append(this.items.get(i));
            } else {
                all = false;
            }
        }
        // When every item is ticked, or there are no items at all, defaultText is shown.
        String text = all ? this.defaultText : chosen.toString();
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, new String[]{text}));
        this.listener.onItemsSelected(this.selected);
    }
}
