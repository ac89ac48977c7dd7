// Stand-in for AndroidX emoji2's background load task: loads on the executor's thread, reports, then shuts the executor down.
package androidx.emoji2.text;

import app.main.CompatDelegate;

import java.util.concurrent.ThreadPoolExecutor;

public class MetadataLoadTask implements Runnable {
    private final CompatDelegate loader;
    private final EmojiCompat.MetadataRepoLoaderCallback callback;
    private final ThreadPoolExecutor executor;

    public MetadataLoadTask(CompatDelegate loader, EmojiCompat.MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor) {
        this.loader = loader;
        this.callback = callback;
        this.executor = executor;
    }

    /** The loader's target (the application context for kind 12) is what is loaded from. */
    @Override
    public void run() {
        try {
            if (loader.target == null) {
                throw new IllegalStateException("nothing to load from");
            }
            callback.onLoaded(loader.target);
        } catch (Throwable error) {
            callback.onFailed(error);
        } finally {
            executor.shutdown();
        }
    }
}
