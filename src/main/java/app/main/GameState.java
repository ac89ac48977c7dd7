package app.main;

/**
 * The same game state as QuizState, under the name the game screens use.
 */
public final class GameState extends QuizState {
}
