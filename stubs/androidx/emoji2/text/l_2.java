// Stand-in for AndroidX emoji2's emoji-span refresher: e() refreshes the spans.
package androidx.emoji2.text;

public interface l_2 {
    void e();
}
