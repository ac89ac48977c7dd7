// Stand-in for AndroidX appcompat's BaseMenuPresenter: its menu c and presenter callback e.
package i;

import h.A_2;
import h.n_2;

public class j_2 {
    public final n_2 c;
    public A_2 e;

    public j_2(n_2 menu) {
        this.c = menu;
    }
}
