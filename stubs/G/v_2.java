// Stand-in for AndroidX core's OnApplyWindowInsetsListener: hands a view its window insets.
package G;

import android.view.View;

public interface v_2 {
    F0_2 i(View view, F0_2 insets);
}
