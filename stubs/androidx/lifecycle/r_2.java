// Stand-in for AndroidX LifecycleRegistry: d(event) records each handled event in order.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class r_2 {
    public final List<j_2> events = new ArrayList<>();

    public void d(j_2 event) {
        events.add(event);
    }
}
