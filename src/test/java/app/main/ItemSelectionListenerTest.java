/*
 * Checks ItemSelectionListener in two modes: mode 1 clears a popup list's hidden-selection flag
 * for any real position, and mode 2 copies the chosen suggestion into the search query.
 */
package app.main;

import static org.junit.Assert.*;

import android.content.Context;
import androidx.appcompat.widget.SearchView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import popup.ListPopup;
import widgets.DropDownList;

@RunWith(RobolectricTestRunner.class)
public class ItemSelectionListenerTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void mode1ShowsListSelectionUnlessNoPosition() {
        ListPopup popup = new ListPopup();
        ItemSelectionListener listener = new ItemSelectionListener(1, popup);
        // No drop-down list is attached yet, so this call must pass with no effect and no error.
        listener.onItemSelected(null, null, 2, 2);
        DropDownList list = new DropDownList(ctx);
        list.setListSelectionHidden(true);
        popup.dropDownList = list;
        // Position -1 leaves the selection hidden.
        listener.onItemSelected(list, null, -1, -1);
        assertTrue(list.listSelectionHidden);
        listener.onItemSelected(list, null, 2, 2);
        assertFalse(list.listSelectionHidden);
    }

    @Test
    public void mode2RewritesSearchQueryFromSuggestion() {
        SearchView search = new SearchView(ctx);
        search.suggestions.add("cat");
        search.suggestions.add("dog");
        // Position 1 picks the second suggestion, "dog".
        new ItemSelectionListener(2, search).onItemSelected(null, null, 1, 1);
        assertEquals("dog", search.queryText.getText().toString());
    }
}
