// Stand-in for AndroidX core's FontResourcesParserCompat: its font family and font file entries.
package androidx.core.content.res;

public final class FontResourcesParserCompat {
    private FontResourcesParserCompat() {
    }

    public static class FontFamilyFilesResourceEntry {
        public final FontFileResourceEntry[] entries;

        public FontFamilyFilesResourceEntry(FontFileResourceEntry[] entries) {
            this.entries = entries;
        }
    }

    /**
     * AndroidX also keeps variation settings and a TTC index here; this stub does not.
     */
    public static class FontFileResourceEntry {
        public final String fileName;
        public final int weight;
        public final boolean italic;
        public final int resourceId;

        public FontFileResourceEntry(String fileName, int weight, boolean italic, int resourceId) {
            this.fileName = fileName;
            this.weight = weight;
            this.italic = italic;
            this.resourceId = resourceId;
        }
    }
}
