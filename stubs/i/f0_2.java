// Stand-in for AndroidX appcompat's menu item selection callback.
package i;

import android.view.MenuItem;
import h.n_2;

public interface f0_2 {
    boolean e(n_2 menu, MenuItem item);
}
