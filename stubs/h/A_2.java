// Stand-in for AndroidX appcompat's MenuPresenter.Callback: told when a menu closes or a submenu opens.
package h;

public interface A_2 {
    void b(n_2 menu, boolean allMenusAreClosing);

    boolean h(n_2 subMenu);
}
