// Stand-in for an AndroidX listener interface: the two int callbacks a(int) and o(int) CompatDelegate implements.
package G;

public interface i_2 {
    void a(int value);

    void o(int value);
}
