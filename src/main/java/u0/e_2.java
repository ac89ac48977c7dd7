package u0;

import app.main.QuizState;

/**
 * The app's listener for MultiSpinner; kind 1 hands the chosen categories to the game.
 */
public final class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    public void onItemsSelected(boolean[] selected) {
        if (this.kind == 1) {
            QuizState.setCategories(selected);
        }
    }
}
