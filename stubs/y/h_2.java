// Stand-in for AndroidX core's TypefaceCompat: the typeface maker a and the typeface cache b.
package y;

import android.content.res.Resources;
import android.graphics.Typeface;
import app.main.CompatDelegate;
import java.util.concurrent.ConcurrentHashMap;

public class h_2 {
    public static final CompatDelegate a = new CompatDelegate(28);
    public static final h_2 b = new h_2();

    public final ConcurrentHashMap<String, Typeface> c = new ConcurrentHashMap<>();

    public static String b(Resources resources, int resourceId, String path, int cookie, int style) {
        return resources.getResourcePackageName(resourceId) + '-' + path + '-' + cookie + '-' + resourceId + '-' + style;
    }

    /** Caches a typeface under key. */
    public void b(String key, Typeface typeface) {
        c.put(key, typeface);
    }
}
