// Stand-in for AppCompat MenuItemImpl: a menu item whose action view can be expanded and collapsed.
package menu;

public class ActionItem {
    public boolean expanded;

    public boolean collapseActionView() {
        if (!expanded) return false;
        expanded = false;
        return true;
    }
}
