// Stand-in for AndroidX emoji2's EmojiCompat: its metadata loader and loader callback types.
package androidx.emoji2.text;

public final class EmojiCompat {
    private EmojiCompat() {
    }

    /** Starts loading and reports to a callback. */
    public interface MetadataRepoLoader {
        void load(MetadataRepoLoaderCallback callback);
    }

    public abstract static class MetadataRepoLoaderCallback {
        /** Loading finished with the loaded data. */
        public abstract void onLoaded(Object loaded);

        /** Loading failed. */
        public abstract void onFailed(Throwable error);
    }
}
