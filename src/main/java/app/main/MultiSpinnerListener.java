/*
 * Keeps a kind code fixed at construction; onItemsSelected acts on kind 1 only, through
 * QuizState.setCategories, and drops the choice for any other kind.
 */
package app.main;

/**
 * The app's listener for MultiSpinner; kind 1 hands the chosen categories to the game.
 */
public final class MultiSpinnerListener {
    public final int kind;

    public MultiSpinnerListener(int kind) {
        this.kind = kind;
    }

    public void onItemsSelected(boolean[] selected) {
        if (this.kind == 1) {
            QuizState.setCategories(selected);
        }
    }
}
