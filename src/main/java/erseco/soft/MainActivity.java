/*
 * Hosts the whole app. onCreate publishes the activity as instance for the static game code,
 * applies the saved settings, and registers the preference listener and a screen on/off receiver.
 * The options menu leads to SettingsActivity, and the back key asks before leaving instead of
 * finishing at once.
 */
package erseco.soft;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;

import app.main.DialogButtonListener;
import app.main.GameState;
import app.main.MenuClickListener;
import app.main.PreferenceChangeListener;
import app.main.QuestionBank;
import app.main.ScreenStateReceiver;
import app.main.TimerController;

/**
 * The app's one screen: the start, question, result, game-over and stats screens are groups of
 * the main layout, shown one at a time.
 */
public class MainActivity extends Activity {
    /**
     * Set in onCreate and read by QuestionBank and QuizState to reach the assets and the question
     * bank; it is null until the first onCreate.
     */
    public static MainActivity instance;
    public QuestionBank questionBank;
    public ProgressDialog progressDialog;
    public TimerController timer;
    public String versionName;
    /** Kept here because the preferences hold their listeners only weakly. */
    public final PreferenceChangeListener preferenceListener = new PreferenceChangeListener();
    public final ScreenStateReceiver screenStateReceiver = new ScreenStateReceiver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Published before applyPreferences and the listeners, so any code they reach can already
        // use instance.
        instance = this;
        try {
            this.versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Without package info the version is an empty string rather than null.
            this.versionName = "";
        }
        setContentView(R.layout.main);
        GameState.applyPreferences(this);
        new MenuClickListener(this, 2);
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this.preferenceListener);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        // One receiver gets both screen-off and screen-on broadcasts; onDestroy unregisters it,
        // and the two calls must stay paired.
        registerReceiver(this.screenStateReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(this.screenStateReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // A single item; onOptionsItemSelected opens the settings whatever item is picked.
        menu.add(R.string.settings);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        startActivity(new Intent(this, SettingsActivity.class));
        return true;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the activity stays until a dialog button acts;
        // both buttons get a kind-0 DialogButtonListener.
        new AlertDialog.Builder(this)
                .setMessage(R.string.exit_question)
                .setPositiveButton(android.R.string.yes, new DialogButtonListener(0))
                .setNegativeButton(android.R.string.no, new DialogButtonListener(0))
                .show();
    }
}
