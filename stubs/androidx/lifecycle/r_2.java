// Stand-in for AndroidX LifecycleRegistry: d(event) records the event and hands it to its observers.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class r_2 {
    public final List<j_2> events = new ArrayList<>();
    public final List<Consumer<j_2>> observers = new ArrayList<>();

    public void d(j_2 event) {
        events.add(event);
        for (Consumer<j_2> observer : observers) {
            observer.accept(event);
        }
    }
}
