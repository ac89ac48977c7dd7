// Stand-in for AndroidX appcompat's CascadingMenuPopup.CascadingMenuInfo: one shown menu b.
package h;

public class g_2 {
    public final n_2 b;

    public g_2(n_2 menu) {
        this.b = menu;
    }
}
