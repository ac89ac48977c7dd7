// Stand-in for AndroidX appcompat's MenuBuilder: a menu that can be closed and knows its root.
package h;

public class n_2 {
    public boolean closed;

    /** The root menu; a top-level menu is its own root. */
    public n_2 k() {
        return this;
    }

    /** Closes the menu. */
    public void c(boolean allMenusAreClosing) {
        closed = true;
    }
}
