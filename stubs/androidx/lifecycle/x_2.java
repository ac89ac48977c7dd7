// Stand-in for AndroidX ProcessLifecycleOwner: started (a) and resumed (b) counters, pause/stop sent flags (c, d), registry (f).
package androidx.lifecycle;

public class x_2 {
    public int a;
    public int b;
    public boolean c;
    public boolean d;
    public final r_2 f = new r_2();
}
