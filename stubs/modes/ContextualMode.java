// Stand-in for AppCompat StandaloneActionMode: an action mode that ends on finish().
package modes;

public class ContextualMode {
    public boolean finished;

    public void finish() {
        finished = true;
    }
}
