// Stand-in for a library deferred task: runs its work when executed.
package tasks;

public class DeferredTask {
    private final Runnable work;

    public DeferredTask(Runnable work) {
        this.work = work;
    }

    public void execute() {
        work.run();
    }
}
