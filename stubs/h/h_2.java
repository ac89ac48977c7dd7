// Stand-in for AndroidX appcompat's CascadingMenuPopup: its handler g and shown menus i_3.
package h;

import android.os.Handler;
import java.util.ArrayList;

public class h_2 {
    public final Handler g;
    public final ArrayList<g_2> i_3 = new ArrayList<>();

    public h_2(Handler handler) {
        this.g = handler;
    }
}
