// Stand-in for AppCompat SearchView: rewriteQueryFromSuggestion(int) rewrites the query from the chosen suggestion.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;

public class SearchView extends LinearLayout {
    public final EditText queryText;
    public final List<CharSequence> suggestions = new ArrayList<>();

    public SearchView(Context context) {
        super(context);
        queryText = new EditText(context);
        addView(queryText);
    }

    public void rewriteQueryFromSuggestion(int position) {
        // An out-of-range position throws here; SearchView instead restores the user's typed
        // query.
        queryText.setText(suggestions.get(position));
    }
}
