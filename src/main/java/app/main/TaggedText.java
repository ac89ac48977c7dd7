/*
 * Pairs text with a type code whose only effect is formatting: type 0 prints the text unchanged,
 * and any other type wraps it, so "x" becomes "<x>".
 */
package app.main;

public final class TaggedText {
    public final int type;

    public final String text;

    public TaggedText(String text, int type) {
        this.type = type;
        this.text = text;
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 0:
                return this.text;
            default:
                return "<" + this.text + ">";
        }
    }
}
