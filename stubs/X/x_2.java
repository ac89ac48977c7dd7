// Stand-in for AndroidX's overlay ViewGroup (ViewGroupOverlayApi14): a child of the host holding overlay views.
package X;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import app.main.CompatDelegate;
import java.util.ArrayList;

public class x_2 extends ViewGroup {
    public final ViewGroup a;
    /** Overlay drawables. */
    public ArrayList c = new ArrayList();
    public boolean e;

    public x_2(Context context, ViewGroup host, View requestingView, CompatDelegate overlay) {
        super(context);
        this.a = host;
        host.addView(this);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
