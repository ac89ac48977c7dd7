// Stand-in for AndroidX appcompat's Toolbar menu-click listener: reaches the toolbar a and its menu host helper.
package i;

public class n1 implements m_2 {
    public final o1 a;

    public n1(o1 toolbar) {
        this.a = toolbar;
    }
}
