// Stand-in for AndroidX core's MenuHostHelper: the registered menu providers b.
package G;

import java.util.concurrent.CopyOnWriteArrayList;

public class o_2 {
    public final CopyOnWriteArrayList<Object> b = new CopyOnWriteArrayList<>();
}
