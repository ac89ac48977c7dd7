// Stand-in for AndroidX LifecycleRegistry: records each handled event in order.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LifecycleRegistry {
    public final List<Lifecycle.Event> events = new ArrayList<>();

    public void handleLifecycleEvent(Lifecycle.Event event) {
        // This only records the event; no state changes and no observers are told.
        events.add(event);
    }
}
