/*
 * Mutable holder for one int, which starts at 0 unless a value is given.
 */
package app.main;

public final class IntBox {
    public int value;
 
    public IntBox() {
        this.value = 0;
    }
 
    public IntBox(int value) {
        this.value = value;
    }
 
}
