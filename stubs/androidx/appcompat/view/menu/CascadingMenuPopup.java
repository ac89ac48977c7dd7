// Stand-in for AndroidX appcompat's CascadingMenuPopup: its hover handler and shown menus.
package androidx.appcompat.view.menu;

import android.os.Handler;

import app.main.CompatDelegate;

import java.util.ArrayList;

public class CascadingMenuPopup {
    public final Handler subMenuHoverHandler;
    public final ArrayList<CascadingMenuInfo> showingMenus = new ArrayList<>();

    public CascadingMenuPopup(Handler handler) {
        this.subMenuHoverHandler = handler;
    }

    /** One shown menu. */
    public static class CascadingMenuInfo {
        public final MenuBuilder menu;

        public CascadingMenuInfo(MenuBuilder menu) {
            this.menu = menu;
        }
    }

    /** The hover runnable: closes the menu shown after the hovered one. */
    public static class HoverRunnable implements Runnable {
        private final CascadingMenuInfo next;

        /**
         * The listener, item and menu arguments are ignored; AppCompat's runnable also opens the
         * hovered item's submenu when it is enabled.
         */
        public HoverRunnable(CompatDelegate hoverListener, CascadingMenuInfo next, MenuItemImpl item, MenuBuilder menu) {
            this.next = next;
        }

        @Override
        public void run() {
            if (next != null) {
                next.menu.close(false);
            }
        }
    }
}
