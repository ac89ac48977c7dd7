/*
 * Checks how preference changes reach the running game. A new language sends it back to the start
 * screen, the sound and speech switches create or release their players in QuizState, and turning
 * the timer off hides the bar and stops timeouts. Also covers the back-press confirmation and the
 * screen on/off receiver.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.view.View;

import erseco.soft.MainActivity;
import erseco.soft.R;
import erseco.soft.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Before
    public void resetGame() {
        new GameTest().resetGame();
    }

    /**
     * commit is synchronous, so preference listeners have run before the next assertion;
     * MainActivity.instance must already exist.
     */
    private static void set(String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(MainActivity.instance).edit().putBoolean(key, value).commit();
    }

    @Test
    public void changingTheLanguageReturnsToTheStartScreen() {
        MainActivity activity = GameTest.play(R.id.difficulty_easy);
        assertEquals(R.id.question_screen, GameTest.visibleScreen(activity));
        // Changing the language in a separate settings activity must return the running game to
        // its start screen.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ((ListPreference) settings.findPreference("language")).setValue("de");
        assertEquals(R.id.start_screen, GameTest.visibleScreen(activity));
    }

    @Test
    public void soundAndSpeechFollowTheirSettings() {
        // Lets ShadowMediaPlayer accept any data source, so the sounds can be created in the test.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo());
        GameTest.start();
        MediaPlayer correctSound = QuizState.correctSound;
        assertNotNull(correctSound);
        assertNotNull(QuizState.clickSound);
        // By default speech is off while the sounds are on.
        assertNull(QuizState.textToSpeech);
        set("tts_enabled", true);
        TextToSpeech speech = QuizState.textToSpeech;
        assertNotNull(speech);
        set("sound_enabled", false);
        // Turning sound off releases the player, leaving it in END, and drops both sound
        // references.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(correctSound).getState());
        assertNull(QuizState.correctSound);
        assertNull(QuizState.wrongSound);
        set("tts_enabled", false);
        // Turning speech off shuts the engine down and clears it.
        assertTrue(((ShadowTextToSpeech) org.robolectric.shadow.api.Shadow.extract(speech)).isShutdown());
        assertNull(QuizState.textToSpeech);
    }

    @Test
    public void timerOffHidesTheTimerBar() {
        // start() runs first so MainActivity.instance exists for set(); play then builds a new
        // activity that reads the setting.
        GameTest.start();
        set("timer_enabled", false);
        MainActivity activity = GameTest.play(R.id.difficulty_easy);
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
        // Twenty seconds, far past the easy timeout, still leaves the question on screen.
        GameTest.idle(20000);
        assertEquals(R.id.question_screen, GameTest.visibleScreen(activity));
    }

    @Test
    public void backAsksBeforeLeavingAndNoStays() {
        MainActivity activity = GameTest.start();
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Choosing No closes the dialog and keeps the activity running.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        GameTest.idle(0);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void screenStateFollowsTheBroadcasts() {
        MainActivity activity = GameTest.start();
        // The receiver's static flag changes only after the looper delivers the broadcast.
        activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        GameTest.idle(0);
        assertFalse(ScreenStateReceiver.screenOn);
        activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        GameTest.idle(0);
        assertTrue(ScreenStateReceiver.screenOn);
    }
}
