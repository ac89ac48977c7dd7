// Stand-in for AndroidX appcompat's BaseMenuPresenter: its menu and presenter callback.
package androidx.appcompat.view.menu;

public class BaseMenuPresenter {
    public final MenuBuilder menu;
    public MenuPresenter.Callback callback;

    public BaseMenuPresenter(MenuBuilder menu) {
        this.menu = menu;
    }
}
