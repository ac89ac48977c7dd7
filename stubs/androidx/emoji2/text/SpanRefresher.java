// Stand-in for AndroidX emoji2's emoji-span refresher.
package androidx.emoji2.text;

public interface SpanRefresher {
    void refresh();
}
