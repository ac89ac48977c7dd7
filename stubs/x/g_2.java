// Stand-in for AndroidX core's FontResourcesParserCompat.FontFamilyFilesResourceEntry: the entries a.
package x;

public class g_2 {
    public final h_2[] a;

    public g_2(h_2[] entries) {
        this.a = entries;
    }
}
