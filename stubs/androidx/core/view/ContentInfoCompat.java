// Stand-in for AndroidX core's ContentInfoCompat: only its Compat interface is used.
package androidx.core.view;

import android.content.ClipData;
import android.view.ContentInfo;

public final class ContentInfoCompat {
    private ContentInfoCompat() {
    }

    /** Stand-in for ContentInfoCompat.Compat: the getters over a wrapped ContentInfo. */
    public interface Compat {
        int getSource();

        ClipData getClip();

        int getFlags();

        ContentInfo getWrapped();
    }
}
