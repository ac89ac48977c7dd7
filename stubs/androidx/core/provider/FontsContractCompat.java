// Stand-in for AndroidX core's FontsContractCompat: only its FontInfo is used.
package androidx.core.provider;

import android.net.Uri;

public final class FontsContractCompat {
    private FontsContractCompat() {
    }

    /** A font's URI, weight and italic flag. */
    public static class FontInfo {
        public final Uri uri;
        public final int weight;
        public final boolean italic;

        public FontInfo(Uri uri, int weight, boolean italic) {
            this.uri = uri;
            this.weight = weight;
            this.italic = italic;
        }
    }
}
