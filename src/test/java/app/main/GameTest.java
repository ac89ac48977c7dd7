/*
 * Drives the quiz app through Robolectric and checks question loading, screen switching, scoring,
 * lives, game over and Base64 text decoding. The static helpers build the activity, pick a
 * difficulty and start, answer the current question, and report which top-level screen is showing;
 * the other test classes reuse them. QuizState keeps the game in static fields, so every test
 * starts from the same reset values and then reads and overwrites them directly. Clicks that
 * finish later, such as question loading or the pause before a result, only take effect once the
 * main looper is advanced with idle.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import erseco.soft.MainActivity;
import erseco.soft.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * The six top-level screens; visibleScreen expects at most one of them to be VISIBLE at any
     * moment.
     */
    static final int[] SCREENS = {R.id.start_screen, R.id.question_screen, R.id.result_screen,
            R.id.view_empty_screen, R.id.stats_screen, R.id.stats_screen_hall_of_fame};

    /**
     * QuizState is static and outlives each activity, so it is reset here to five lives, no score
     * or answers, difficulty 0 and all six categories chosen. ReportTest and SettingsTest call
     * this too.
     */
    @Before
    public void resetGame() {
        QuizState.score = 0;
        QuizState.correctCount = 0;
        QuizState.answerCount = 0;
        QuizState.lives = 5;
        QuizState.difficulty = 0;
        QuizState.setCategories(new boolean[]{true, true, true, true, true, true});
    }

    static MainActivity start() {
        // With Runnable::run, the loading task's background work runs at once on the calling
        // thread. Its completion still goes through the main looper, which is why callers run
        // idle(0) after choosing a difficulty.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Advances the paused main looper by the given time and runs every delayed message that falls
     * due, such as the answer timeout or the result delay.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the app, chooses a difficulty and starts a round of all categories. */
    static MainActivity play(int difficultyButton) {
        MainActivity activity = start();
        activity.findViewById(difficultyButton).performClick();
        // Lets the load started by the difficulty click finish, so start_button has questions to
        // ask.
        idle(0);
        activity.findViewById(R.id.start_button).performClick();
        return activity;
    }

    /** Answers the question on screen and waits for the result. */
    static void answer(MainActivity activity, boolean right) {
        // timer.owner is the QuestionScreen now shown, so its buttons and question belong to the
        // current round.
        QuestionScreen screen = activity.timer.owner;
        // Takes the second button when the correct answer is on the first, otherwise the first;
        // this needs at least two answer buttons and never picks the correct one.
        Button wrong = screen.correctButton == screen.firstButton ? screen.secondButton : screen.firstButton;
        (right ? screen.correctButton : wrong).performClick();
        // The result screen appears 500 ms after a click, as
        // aRoundShowsTheQuestionAndTheResultAfterAnAnswer checks, so this wait always reaches it.
        idle(500);
    }

    /**
     * Returns the id of the single visible screen, or 0 when none is visible; a second visible
     * screen fails the test.
     */
    static int visibleScreen(MainActivity activity) {
        int shown = 0;
        for (int screen : SCREENS) {
            if (activity.findViewById(screen).getVisibility() == View.VISIBLE) {
                assertEquals("one screen at a time", 0, shown);
                shown = screen;
            }
        }
        return shown;
    }

    static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void everyBankAndDifficultyHasEveryCategoryInItsOwnLanguage() {
        start();
        String[] languages = {"de", "en", "es", "fr", "it", "pt"};
        Map<String, String> textLanguage = new HashMap<>();
        for (String language : languages) {
            PreferenceManager.getDefaultSharedPreferences(MainActivity.instance).edit().putString("language", language).commit();
            for (int difficulty = 1; difficulty <= 3; difficulty++) {
                QuizState.difficulty = difficulty;
                // Called directly with a null argument, so the load runs on this thread and puts
                // its bank in MainActivity.instance.
                new LoadQuestionsTask().doInBackground(null);
                QuestionBank bank = MainActivity.instance.questionBank;
                // The data file depends only on the language and never on the difficulty.
                assertEquals("questions_" + language + ".txt", bank.dataFile);
                for (int category = 1; category <= 6; category++) {
                    assertFalse(language + difficulty + category, bank.questions(category).isEmpty());
                    for (Question question : bank.questions(category)) {
                        assertEquals(category, question.category);
                        // put returns the language the text was first seen in. A decoded text may
                        // repeat within one language, across difficulties, but may not appear in
                        // two banks.
                        String before = textLanguage.put(StringResolver.decode(question.text), language);
                        assertTrue("each text in one language only", before == null || before.equals(language));
                    }
                }
            }
        }
    }

    @Test
    public void languagePreferenceChoosesTheBank() {
        start();
        // Each pair is a stored preference and the bank it must select, with the device locale set
        // to French for the whole run.
        String[][] cases = {{"ca", "es"}, {"gl", "es"}, {"eu", "es"}, {"zz", "en"}, {"xx", "fr"}};
        Locale device = Locale.getDefault();
        Locale.setDefault(Locale.FRENCH);
        try {
            for (String[] pair : cases) {
                PreferenceManager.getDefaultSharedPreferences(MainActivity.instance).edit().putString("language", pair[0]).commit();
                new LoadQuestionsTask().doInBackground(null);
                assertEquals("questions_" + pair[1] + ".txt", MainActivity.instance.questionBank.dataFile);
            }
        } finally {
            // Restores the device locale so later tests do not run in French.
            Locale.setDefault(device);
        }
    }

    @Test
    public void choosingADifficultyLoadsItsBlocksAndShowsTheCategories() throws Exception {
        MainActivity activity = start();
        assertEquals(R.id.start_screen, visibleScreen(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.pressAnyButton_main).getVisibility());
        activity.findViewById(R.id.difficulty_medium).performClick();
        assertEquals(2, QuizState.difficulty);
        // The progress dialog is up while the load is pending and closes once the looper runs the
        // load's completion.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        idle(0);
        assertFalse(progress.isShowing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pressAnyButton_main).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.play).getVisibility());
        Set<String> expected = new HashSet<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                activity.getAssets().open(activity.questionBank.dataFile), StandardCharsets.UTF_8))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                // For medium, the expected questions are every asset line whose first field is 4
                // or 5. Removing that two-character prefix leaves
                // category;text;answer;wrong;wrong.
                if (line.startsWith("4;") || line.startsWith("5;")) {
                    expected.add(line.substring(2));
                }
            }
        }
        Set<String> loaded = new HashSet<>();
        for (int category = 1; category <= 6; category++) {
            for (Question question : activity.questionBank.questions(category)) {
                // Rebuilds each loaded question in the asset's field order, still encoded, so the
                // two sets must match exactly, with nothing extra or missing.
                loaded.add(category + ";" + question.text + ";" + question.answer + ";"
                        + question.firstWrongAnswer + ";" + question.secondWrongAnswer);
            }
        }
        assertEquals(expected, loaded);
    }

    @Test
    public void onlyChosenCategoriesAreAsked() {
        MainActivity activity = start();
        activity.findViewById(R.id.difficulty_easy).performClick();
        idle(0);
        Spinner spinner = activity.findViewById(R.id.categories);
        spinner.performClick();
        idle(0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        // resetGame leaves every item checked, so clicking every item except index 1 unchecks them
        // and only that category remains.
        for (int item = 0; item < 6; item++) {
            if (item != 1) {
                list.performItemClick(list.getChildAt(item), item, item);
            }
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals("Networks", spinner.getSelectedItem());
        activity.findViewById(R.id.start_button).performClick();
        // Four rounds in a row must all come from the one remaining category.
        for (int round = 0; round < 4; round++) {
            assertEquals("Networks", text(activity, R.id.question_category));
            answer(activity, true);
            activity.findViewById(R.id.next_question_button).performClick();
        }
    }

    @Test
    public void noChosenCategoryShowsTheEmptyScreen() {
        MainActivity activity = start();
        activity.findViewById(R.id.difficulty_easy).performClick();
        idle(0);
        // An all-false array leaves no category to ask from.
        QuizState.setCategories(new boolean[6]);
        activity.findViewById(R.id.start_button).performClick();
        assertEquals(R.id.view_empty_screen, visibleScreen(activity));
    }

    @Test
    public void aRoundShowsTheQuestionAndTheResultAfterAnAnswer() {
        MainActivity activity = play(R.id.difficulty_easy);
        assertEquals(R.id.question_screen, visibleScreen(activity));
        QuestionScreen screen = activity.timer.owner;
        Question question = screen.question;
        // Question fields stay encoded in the bank and are shown decoded.
        assertEquals(StringResolver.decode(question.text), text(activity, R.id.question_text));
        assertEquals(StringResolver.decode(question.answer), screen.correctButton.getText().toString());
        Set<String> answers = new HashSet<>();
        // The two wrong answers must also be on the buttons, in whatever order the round placed
        // them.
        for (Button button : new Button[]{screen.firstButton, screen.secondButton, screen.thirdButton}) {
            answers.add(button.getText().toString());
        }
        assertTrue(answers.contains(StringResolver.decode(question.firstWrongAnswer)));
        assertTrue(answers.contains(StringResolver.decode(question.secondWrongAnswer)));
        assertEquals(View.VISIBLE, screen.timerBar.getVisibility());
        screen.correctButton.performClick();
        // The answer buttons are disabled at once, so a second click cannot count.
        assertFalse(screen.firstButton.isEnabled());
        // 499 ms after the click the question is still shown; one more millisecond brings the
        // result, and easy pays 5 points.
        idle(499);
        assertEquals(R.id.question_screen, visibleScreen(activity));
        idle(1);
        assertEquals(R.id.result_screen, visibleScreen(activity));
        assertEquals("Correct! +5", text(activity, R.id.result_text));
    }

    @Test
    public void runningOutOfTimeCountsAsWrong() {
        MainActivity activity = play(R.id.difficulty_easy);
        // On easy the timeout has not passed at 9 s but has by 11 s, counting the 500 ms result
        // delay.
        idle(9000);
        assertEquals(R.id.question_screen, visibleScreen(activity));
        idle(2000);
        assertEquals(R.id.result_screen, visibleScreen(activity));
        assertEquals("Wrong!", text(activity, R.id.result_text));
        // A timeout costs one life, taking lives from 5 to 4, just like a wrong answer.
        assertEquals(4, QuizState.lives);
    }

    @Test
    public void resultsAddPointsOrTakeALifeAndNextContinues() {
        MainActivity activity = play(R.id.difficulty_hard);
        answer(activity, true);
        assertEquals("Correct! +15", text(activity, R.id.result_text));
        assertEquals("Score: 15 points", text(activity, R.id.accumulated_score));
        activity.findViewById(R.id.next_question_button).performClick();
        answer(activity, false);
        activity.findViewById(R.id.next_question_button).performClick();
        answer(activity, false);
        assertEquals("Wrong!", text(activity, R.id.result_text));
        // One right answer out of three is 33.3 %, shown as 33; starting from five lives, two
        // wrong answers leave three, and the rating bar is expected at 3.
        assertEquals("Right answers: 33 %", text(activity, R.id.correct_percentage));
        assertEquals(3f, ((RatingBar) activity.findViewById(R.id.level_bar)).getRating(), 0f);
        activity.findViewById(R.id.next_question_button).performClick();
        assertEquals(R.id.question_screen, visibleScreen(activity));
    }

    @Test
    public void pointsFollowTheDifficulty() {
        MainActivity activity = play(R.id.difficulty_easy);
        Question question = activity.timer.owner.question;
        // Expected points for difficulty 0 to 3, which is five times the difficulty.
        int[] points = {0, 5, 10, 15};
        for (int difficulty = 0; difficulty <= 3; difficulty++) {
            QuizState.difficulty = difficulty;
            QuizState.score = 0;
            // Constructing the listener for a right answer updates QuizState.score at once, with
            // no click.
            new ResultListener(activity, true, question);
            assertEquals(points[difficulty], QuizState.score);
        }
    }

    @Test
    public void gameOverSavesOnlyAHigherBestScoreAndStartsAgain() {
        MainActivity activity = play(R.id.difficulty_medium);
        // Seeds a stored best score of 20.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putLong("score", 20L).commit();
        answer(activity, true);
        activity.findViewById(R.id.next_question_button).performClick();
        // A wrong answer when no lives are left ends the game.
        QuizState.lives = 0;
        answer(activity, false);
        assertEquals(R.id.view_empty_screen, visibleScreen(activity));
        // Medium pays 10, so one right answer gives 10 points, and 1 right out of 2 answers gives
        // 50 %.
        assertEquals("Score: 10 points", text(activity, R.id.final_score));
        assertEquals("Right answers: 50 %", text(activity, R.id.final_percentage));
        assertEquals(View.GONE, activity.findViewById(R.id.new_record).getVisibility());
        // 10 is below the stored 20, so the best score stays 20 and no record is shown.
        assertEquals(20L, PreferenceManager.getDefaultSharedPreferences(activity).getLong("score", 0L));
        // Game over resets lives and score for the next game.
        assertEquals(5, QuizState.lives);
        assertEquals(0, QuizState.score);
        activity.findViewById(R.id.results_button).performClick();
        assertEquals(R.id.start_screen, visibleScreen(activity));
        activity.findViewById(R.id.start_button).performClick();
        assertEquals(R.id.question_screen, visibleScreen(activity));
        for (int round = 0; round < 3; round++) {
            answer(activity, true);
            activity.findViewById(R.id.next_question_button).performClick();
        }
        QuizState.lives = 0;
        answer(activity, false);
        // Three right answers on medium give 30, which is above 20, so it is saved and marked as a
        // new record.
        assertEquals(30L, PreferenceManager.getDefaultSharedPreferences(activity).getLong("score", 0L));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.new_record).getVisibility());
    }

    @Test
    public void aRightAnswerWithNoLivesLeftGoesOn() {
        MainActivity activity = play(R.id.difficulty_easy);
        // Zero lives on their own do not end the game; only a wrong answer at zero does.
        QuizState.lives = 0;
        answer(activity, true);
        assertEquals(R.id.result_screen, visibleScreen(activity));
    }

    @Test
    public void percentageOfNoAnswersIsZero() {
        MainActivity activity = start();
        QuizState.answerCount = 0;
        QuizState.correctCount = 0;
        // Constructing the listener fills the final screen, and with zero answers the percentage
        // must read 0 %.
        new MenuClickListener(activity, 0);
        assertEquals("Right answers: 0 %", text(activity, R.id.final_percentage));
    }

    @Test
    public void decodeRejectsBadBase64() {
        // A well-formed string decodes to the expected text, including non-ASCII characters.
        assertEquals("¿Qué?", StringResolver.decode("wr9RdcOpPw=="));
        // Three characters is not a valid Base64 length and '*' is outside the Base64 alphabet, so
        // both must throw.
        assertThrows(IllegalArgumentException.class, () -> StringResolver.decode("abc"));
        assertThrows(IllegalArgumentException.class, () -> StringResolver.decode("ab*d"));
    }
}
