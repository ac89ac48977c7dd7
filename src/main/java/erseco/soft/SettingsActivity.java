/*
 * Shows the preferences from R.xml.preferences; PreferenceActivity saves changes to the default
 * SharedPreferences, which QuizState.applyPreferences reads.
 */
package erseco.soft;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The settings screen: the five preferences that the game reads.
 */
public class SettingsActivity extends PreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }
}
