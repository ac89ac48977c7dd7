// Stand-in for AppCompat ActionMenuPresenter: opens the overflow menu once.
package widgets;

public class OverflowMenuPresenter {
    public boolean overflowShowing;

    public boolean showOverflowMenu() {
        // Checks only this flag and opens at once, while ActionMenuPresenter also needs overflow
        // items and posts the open.
        if (overflowShowing) return false;
        return overflowShowing = true;
    }
}
