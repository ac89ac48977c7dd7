// Stand-in for AndroidX appcompat's MenuBuilder: a menu that can be closed and knows its root.
package androidx.appcompat.view.menu;

import android.view.MenuItem;

public class MenuBuilder {
    public boolean closed;

    /** The root menu; a top-level menu is its own root. */
    public MenuBuilder getRootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        // This only sets the flag; AppCompat's close also calls onCloseMenu on each presenter.
        closed = true;
    }

    /** Told when an item is selected and when the menu changes mode. */
    public interface Callback {
        boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

        void onMenuModeChange(MenuBuilder menu);
    }
}
