// Stand-in for AndroidX core's TypefaceCompatBaseImpl.StyleExtractor: weight and italic of a font entry.
package androidx.core.graphics;

import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.provider.FontsContractCompat;

public class StyleExtractor {
    private final int kind;

    /** Kind 1 reads FontInfo entries, kind 2 reads FontFileResourceEntry entries. */
    public StyleExtractor(int kind) {
        this.kind = kind;
    }

    public int getWeight(Object entry) {
        return kind == 1 ? ((FontsContractCompat.FontInfo) entry).weight : ((FontResourcesParserCompat.FontFileResourceEntry) entry).weight;
    }

    public boolean isItalic(Object entry) {
        return kind == 1 ? ((FontsContractCompat.FontInfo) entry).italic : ((FontResourcesParserCompat.FontFileResourceEntry) entry).italic;
    }
}
