// Stand-in for AndroidX appcompat's SubMenuBuilder: a submenu of parent menu z opened from item A.
package h;

public class H_2 extends n_2 {
    public final n_2 z;
    public final p_2 A;

    public H_2(n_2 parent, p_2 item) {
        this.z = parent;
        this.A = item;
    }

    @Override
    public n_2 k() {
        return z.k();
    }
}
