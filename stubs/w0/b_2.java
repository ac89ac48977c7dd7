// Stand-in for AndroidX core's TypefaceCompatBaseImpl.StyleExtractor: weight (a) and italic (b) of a font entry.
package w0;

public class b_2 {
    private final int kind;

    /** Kind 1 reads D.m_2 font infos, kind 2 reads x.h_2 resource entries. */
    public b_2(int kind) {
        this.kind = kind;
    }

    public int a(Object entry) {
        return kind == 1 ? ((D.m_2) entry).c : ((x.h_2) entry).b;
    }

    public boolean b(Object entry) {
        return kind == 1 ? ((D.m_2) entry).d : ((x.h_2) entry).c;
    }
}
