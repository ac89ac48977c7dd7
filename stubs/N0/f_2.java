// Stand-in for Kotlin's null-check intrinsic: b(Object) rejects null.
package N0;

public final class f_2 {
    private f_2() {
    }

    public static void b(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
