// Stand-in for AppCompat ListPopupWindow: holds the drop-down list it shows.
package popup;

import widgets.DropDownList;

public class ListPopup {
    public DropDownList dropDownList;
}
