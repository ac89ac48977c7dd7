// Stand-in for AndroidX appcompat's MenuItemImpl (identity only).
package androidx.appcompat.view.menu;

public class MenuItemImpl {
}
