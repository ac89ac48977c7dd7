// Stand-in for AppCompat Toolbar's ExpandedActionViewMenuPresenter: the menu item whose action view is expanded.
package widgets;

import menu.ActionItem;

public class ExpandedItemPresenter {
    public ActionItem currentExpandedItem;
}
