// Stand-in for AndroidX appcompat's MenuBuilder.Callback: told when a menu changes mode.
package h;

public interface l_2 {
    void d(n_2 menu);
}
