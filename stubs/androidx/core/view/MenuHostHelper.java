// Stand-in for AndroidX core's MenuHostHelper: the registered menu providers.
package androidx.core.view;

import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHostHelper {
    public final CopyOnWriteArrayList<Object> menuProviders = new CopyOnWriteArrayList<>();
}
