// Stand-in for AppCompat StandaloneActionMode: an action mode that ends once on finish().
package modes;

public class ContextualMode {
    public boolean finished;
    private final Runnable onDestroy;

    public ContextualMode(Runnable onDestroy) {
        this.onDestroy = onDestroy;
    }

    public void finish() {
        if (finished) {
            return;
        }
        finished = true;
        onDestroy.run();
    }
}
