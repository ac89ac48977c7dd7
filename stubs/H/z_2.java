// Stand-in for AndroidX core's AccessibilityViewCommand: an action performed on a view.
package H;

import android.view.View;

public interface z_2 {
    boolean g(View view);
}
