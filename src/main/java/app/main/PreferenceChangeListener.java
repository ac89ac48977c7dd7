/*
 * Reacts to any shared preference change by reapplying the settings to the main activity; a change
 * of the language key also returns the activity to the start screen and hides the other screens.
 */
package app.main;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import erseco.soft.MainActivity;
import erseco.soft.R;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Runs for every key, before the language check.
        GameState.applyPreferences(MainActivity.instance);
        // Any other key leaves the visible screen as it is.
        if ("language".equals(key)) {
            Activity activity = MainActivity.instance;
            activity.findViewById(R.id.start_screen).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.stats_screen_hall_of_fame).setVisibility(View.GONE);
            activity.findViewById(R.id.stats_screen).setVisibility(View.GONE);
            activity.findViewById(R.id.question_screen).setVisibility(View.GONE);
            activity.findViewById(R.id.result_screen).setVisibility(View.GONE);
            activity.findViewById(R.id.view_empty_screen).setVisibility(View.GONE);
        }
    }
}
