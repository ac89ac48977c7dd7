// Stand-in for AndroidX LifecycleRegistry: d(event) records each handled event in order.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class r_2 {
    public final List<Lifecycle.Event> events = new ArrayList<>();

    public void d(Lifecycle.Event event) {
        events.add(event);
    }
}
