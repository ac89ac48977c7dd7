// Stand-in for AndroidX ListViewCompat: scrolls a list by a pixel amount.
package scroll;

import android.widget.ListView;

public final class ListScrolls {
    private ListScrolls() {}

    public static void scrollListBy(ListView list, int y) {
        // Calls ListView directly on every API level, unlike ListViewCompat below API 19.
        list.scrollListBy(y);
    }
}
