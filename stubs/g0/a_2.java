// Stand-in for AndroidX core's ContentInfoCompat.Compat: the getters over a wrapped ContentInfo.
package g0;

import android.content.ClipData;
import android.view.ContentInfo;

public interface a_2 {
    int c();

    ClipData f();

    int j();

    ContentInfo l();
}
