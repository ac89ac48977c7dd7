// Stand-in for AndroidX appcompat's CascadingMenuPopup hover runnable: closes the menu shown after the hovered one.
package h;

import app.main.CompatDelegate;

public class f_2 implements Runnable {
    private final g_2 next;

    public f_2(CompatDelegate hoverListener, g_2 next, p_2 item, n_2 menu) {
        this.next = next;
    }

    @Override
    public void run() {
        if (next != null) {
            next.b.c(false);
        }
    }
}
