// Stand-in for AndroidX core's FontsContractCompat.FontInfo: a font's URI, weight and italic flag.
package D;

import android.net.Uri;

public class m_2 {
    public final Uri a;
    public final int c;
    public final boolean d;

    public m_2(Uri uri, int weight, boolean italic) {
        this.a = uri;
        this.c = weight;
        this.d = italic;
    }
}
