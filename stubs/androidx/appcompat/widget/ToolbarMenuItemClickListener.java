// Stand-in for AndroidX appcompat's Toolbar menu-click listener: reaches its toolbar.
package androidx.appcompat.widget;

public class ToolbarMenuItemClickListener implements ActionMenuView.OnMenuItemClickListener {
    public final Toolbar toolbar;

    public ToolbarMenuItemClickListener(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
