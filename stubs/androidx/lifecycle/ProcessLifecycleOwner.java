// Stand-in for AndroidX ProcessLifecycleOwner: started and resumed counters, pause/stop sent flags, registry.
package androidx.lifecycle;

public class ProcessLifecycleOwner {
    public int startedCounter;
    public int resumedCounter;
    public boolean pauseSent;
    public boolean stopSent;
    public final LifecycleRegistry registry = new LifecycleRegistry();
}
