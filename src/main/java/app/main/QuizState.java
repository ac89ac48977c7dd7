/*
 * Static game state shared by every screen: the score counters, the selected categories, the
 * questions in play, and the sound and speech players. reloadQuestions and resetCategory go
 * through MainActivity.instance.questionBank, so the activity must exist first. applyPreferences
 * rebuilds the players from the saved settings and has to run again after a setting changes,
 * because the other methods only read the fields it leaves.
 */
package app.main;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;

import erseco.soft.MainActivity;
import erseco.soft.R;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * The state of the running game, shared by all screens; GameState is the same state.
 */
public class QuizState {
    public static long score;
    public static int correctCount;
    public static int answerCount;
    public static int difficulty;
    /** The lives left, shown on the result screen's RatingBar. */
    public static int lives = 5;
    /**
     * Holds the same list object that availableQuestions returns, not a copy, so resetCategory on
     * that category also reorders these questions.
     */
    public static List pendingQuestions;
    /** Which of the six categories are in play. */
    public static boolean[] categories = {true, true, true, true, true, true};
    public static TextToSpeech textToSpeech;
    public static MediaPlayer correctSound;
    public static MediaPlayer wrongSound;
    public static MediaPlayer clickSound;

    public static void reloadQuestions() {
        pendingQuestions = MainActivity.instance.questionBank.availableQuestions();
    }

    /** Shuffles the questions of a category again once they have all been asked. */
    public static void resetCategory(int category) {
        Collections.shuffle(MainActivity.instance.questionBank.questions(category));
    }

    public static void setCategories(boolean[] selected) {
        // The copy means later edits to the spinner's own array don't change the categories in
        // play.
        categories = selected.clone();
    }

    public static void onButtonPressed() {
        // Sound defaults to on; clickSound is null while sounds are off or were never created, so
        // both checks are needed.
        if (PreferenceManager.getDefaultSharedPreferences(MainActivity.instance).getBoolean("sound_enabled", true) && clickSound != null) {
            clickSound.start();
        }
    }

    /** Reapplies every setting: the sounds and text-to-speech follow their preferences. */
    public static void applyPreferences(Activity activity) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // The old players are released and cleared first, so turning sound off leaves all three
        // null.
        for (MediaPlayer sound : new MediaPlayer[]{correctSound, wrongSound, clickSound}) {
            if (sound != null) {
                sound.release();
            }
        }
        correctSound = null;
        wrongSound = null;
        clickSound = null;
        if (preferences.getBoolean("sound_enabled", true)) {
            correctSound = MediaPlayer.create(activity, R.raw.correct);
            wrongSound = MediaPlayer.create(activity, R.raw.wrong);
            clickSound = MediaPlayer.create(activity, R.raw.click);
        }
        if (textToSpeech != null) {
            textToSpeech.shutdown();
            textToSpeech = null;
        }
        // Speech defaults to off; a stored language of "xx" means the device locale.
        if (preferences.getBoolean("tts_enabled", false)) {
            String language = preferences.getString("language", "xx");
            Locale locale = language.equals("xx") ? Locale.getDefault() : new Locale(language);
            // The one-slot array lets the init listener reach the engine that is still being
            // built; the language is set only when init reports SUCCESS.
            TextToSpeech[] speech = new TextToSpeech[1];
            speech[0] = new TextToSpeech(activity, status -> {
                if (status == TextToSpeech.SUCCESS) {
                    speech[0].setLanguage(locale);
                }
            });
            textToSpeech = speech[0];
        }
    }

    public static String encode(String text) {
        // Form encoding in UTF-8: a space becomes "+" and "é" becomes "%C3%A9".
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    public static void checkNotNull(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
