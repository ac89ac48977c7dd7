// Stand-in for AndroidX appcompat's Toolbar as seen by its menu-click listener: owns menu host helper G_3.
package i;

import G.o_2;

public class o1 {
    public final o_2 G_3 = new o_2();
}
