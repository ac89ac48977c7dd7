// Stand-in for AndroidX emoji2's MetadataRepoLoader: starts loading and reports to a callback.
package androidx.emoji2.text;

public interface k_2 {
    void m(e_2 callback);
}
