// Stand-in for AndroidX appcompat's MenuPresenter: only its Callback is used.
package androidx.appcompat.view.menu;

public interface MenuPresenter {
    /** Told when a menu closes or a submenu opens. */
    interface Callback {
        void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

        boolean onOpenSubMenu(MenuBuilder subMenu);
    }
}
