// Stand-in for AndroidX core's FontResourcesParserCompat.FontFileResourceEntry: path a, weight, italic, resource f.
package x;

public class h_2 {
    public final String a;
    public final int b;
    public final boolean c;
    public final int f;

    public h_2(String path, int weight, boolean italic, int resourceId) {
        this.a = path;
        this.b = weight;
        this.c = italic;
        this.f = resourceId;
    }
}
