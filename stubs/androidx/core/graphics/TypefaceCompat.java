// Stand-in for AndroidX core's TypefaceCompat: the typeface maker and the typeface cache.
package androidx.core.graphics;

import android.content.res.Resources;
import android.graphics.Typeface;

import app.main.CompatDelegate;

import java.util.concurrent.ConcurrentHashMap;

public final class TypefaceCompat {
    public static final CompatDelegate impl = new CompatDelegate(28);
    /**
     * This map has no size limit; TypefaceCompat caches in a size-limited LruCache.
     */
    public static final ConcurrentHashMap<String, Typeface> typefaceCache = new ConcurrentHashMap<>();

    private TypefaceCompat() {
    }

    public static String createResourceUid(Resources resources, int resourceId, String path, int cookie, int style) {
        return resources.getResourcePackageName(resourceId) + '-' + path + '-' + cookie + '-' + resourceId + '-' + style;
    }
}
