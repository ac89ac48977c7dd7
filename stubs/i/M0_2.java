// Stand-in for AndroidX appcompat's MenuItemHoverListener: hover enter (k) and exit (n) on a menu item.
package i;

import h.n_2;
import h.p_2;

public interface M0_2 {
    void k(n_2 menu, p_2 item);

    void n(n_2 menu, p_2 item);
}
