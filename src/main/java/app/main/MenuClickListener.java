/*
 * Click handler whose mode picks one of three quiz screens. The constructor wires that screen's
 * views and registers itself as their listener, and onClick then acts for the same mode. Mode 0
 * shows the results and records a high score, mode 1 sets up the category spinner and the start
 * button, and mode 2 wires the three difficulty buttons. All modes share game state through
 * QuizState's static fields and reach the activity through MainActivity.instance.
 */
package app.main;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import erseco.soft.MainActivity;
import erseco.soft.MultiSpinner;
import erseco.soft.R;

import java.util.ArrayList;

public final class MenuClickListener implements View.OnClickListener {
    public final int mode;
 
    /**
     * The constructor's default branch, which mode 0 takes, is the results setup. Mode 2 is
     * handled by onClick's default branch.
     */
    public MenuClickListener(Activity activity, int mode) {
        this.mode = mode;
        switch (mode) {
            default: {
                Button button = activity.findViewById(R.id.results_button);
                button.setOnClickListener(this);

                int background;
                // The stored best score is read from the default shared preferences under "score",
                // defaulting to 0. Only a strictly higher current score counts as a new record, so
                // a tie shows the normal results background.
                long bestScore = PreferenceManager.getDefaultSharedPreferences(MainActivity.instance).getLong("score", 0L);
                long score = QuizState.score;
                if (bestScore < score) {
                    // new high score
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(MainActivity.instance).edit();
                    editor.putLong("score", score);
                    // commit writes synchronously, so the new record is saved before the screen is
                    // filled in.
                    editor.commit();
                    activity.findViewById(R.id.new_record).setVisibility(View.VISIBLE);
                    background = R.drawable.button_record_background;
                } else {
                    activity.findViewById(R.id.new_record).setVisibility(View.GONE);
                    background = R.drawable.button_results_background;
                }
                button.setBackgroundResource(background);
                
                TextView scoreText = (TextView)activity.findViewById(R.id.final_score);
                Resources resources = MainActivity.instance.getResources();
                String scoreLabel = resources.getString(R.string.score);
                String scoreSuffix = resources.getString(R.string.points);
 
                scoreText.setText(scoreLabel + ": " + QuizState.score + " " + scoreSuffix);
                TextView percentText = (TextView)activity.findViewById(R.id.final_percentage);
                Resources percentResources = MainActivity.instance.getResources();
                String percentLabel = percentResources.getString(R.string.ratio_ok);
 
                double correct = QuizState.correctCount;
                double answered = QuizState.answerCount;
                // The result is truncated by the int cast: 7 correct out of 9 gives 77.77 and
                // shows 77 %. With no answers, 0.0/0.0 is NaN, and the cast gives 0.
                percentText.setText(percentLabel + ": " + (int)(correct / answered * 100.0) + " %");
                // The counters are reset only after both texts have been built from them, leaving
                // a fresh game with 5 lives.
                QuizState.score = 0;
                QuizState.correctCount = 0;
                QuizState.answerCount = 0;
                QuizState.lives = 5;
                break;
            }
            case 1: {
                ((Button)activity.findViewById(R.id.start_button)).setOnClickListener(this);
                // Every category starts enabled, matching the all-true selection array set on the
                // spinner below.
                QuizState.setCategories(new boolean[]{true, true, true, true, true, true});
                MultiSpinner multiSpinner = (MultiSpinner)activity.findViewById(R.id.categories);
                ArrayList<String> names = new ArrayList<String>();
                names.add(activity.getString(R.string.menu_category_ip));
                names.add(activity.getString(R.string.menu_category_network));
                names.add(activity.getString(R.string.menu_category_devices));
                names.add(activity.getString(R.string.menu_category_logicdesign));
                names.add(activity.getString(R.string.menu_category_oop));
                names.add(activity.getString(R.string.menu_category_assemblyjava));
                String allText = activity.getString(R.string.menu_category_all);
                MultiSpinnerListener listener = new MultiSpinnerListener(1);
                multiSpinner.items = names;
                multiSpinner.defaultText = allText;
                multiSpinner.listener = listener;
                // The selection array is sized from the names list, six entries, and every entry
                // is set to true.
                multiSpinner.selected = new boolean[names.size()];
                int index = 0;
                while (index < multiSpinner.selected.length) {
                    multiSpinner.selected[index] = true;
                    ++index;
                }

                // The adapter holds only the "all" label, so the closed spinner shows that text
                // and not the individual names.
                ArrayAdapter<String> multiselectAdapter =
                new ArrayAdapter<String>(
                    multiSpinner.getContext(),
                    android.R.layout.simple_spinner_item,
                    new String[]{allText}
                );
                multiSpinner.setAdapter(multiselectAdapter);
                break;
            }
            case 2: {
                ((Button)activity.findViewById(R.id.difficulty_easy)).setOnClickListener(this);
                ((Button)activity.findViewById(R.id.difficulty_medium)).setOnClickListener(this);
                ((Button)activity.findViewById(R.id.difficulty_hard)).setOnClickListener(this);
                break;
            }
        }
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            default: {
                // The easy, medium and hard buttons map to difficulty 1, 2 and 3. Any other id
                // keeps the current difficulty, but questions are still loaded.
                switch (view.getId()) {
                    case R.id.difficulty_easy: {
                        QuizState.difficulty = 1;
                        break;
                    }
                    case R.id.difficulty_hard: {
                        QuizState.difficulty = 3;
                        break;
                    }
                    case R.id.difficulty_medium: {
                        QuizState.difficulty = 2;
                        break;
                    }
                    default: {
                        break;
                    }
                }
                MainActivity mainActivity = MainActivity.instance;
                // A new progress dialog replaces the activity's field each time. The loading task
                // is started before the dialog is shown.
                mainActivity.progressDialog = new ProgressDialog(mainActivity);
                mainActivity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mainActivity.progressDialog.setMessage(mainActivity.getString(R.string.loading));
                mainActivity.progressDialog.setCancelable(true);
                mainActivity.progressDialog.setMax(100);
                new LoadQuestionsTask().execute();
                mainActivity.progressDialog.setProgress(0);
                mainActivity.progressDialog.show();
                QuizState.onButtonPressed();
                return;
            }
            case 1: {
                // Only the start button reacts; clicks from any other view are ignored.
                if (view.getId() != R.id.start_button) 
                    return;
                
                QuizState.onButtonPressed();
                Activity activity = MainActivity.instance;
                activity.findViewById(R.id.start_screen).setVisibility(View.GONE);
                activity.findViewById(R.id.stats_screen_hall_of_fame).setVisibility(View.GONE);
                activity.findViewById(R.id.stats_screen).setVisibility(View.GONE);
                // Every screen except the question screen is hidden before a new QuestionScreen is
                // built for the activity. The instance is not kept.
                activity.findViewById(R.id.question_screen).setVisibility(View.VISIBLE);
                activity.findViewById(R.id.result_screen).setVisibility(View.GONE);
                activity.findViewById(R.id.view_empty_screen).setVisibility(View.GONE);
                new QuestionScreen(activity);
                return;
            }
            case 0: {
                // Only the results button reacts. It returns to the start screen and hides all the
                // others.
                if (view.getId() != R.id.results_button) return;

                QuizState.onButtonPressed();
                Activity activity = MainActivity.instance;
                View startScreen = activity.findViewById(R.id.start_screen);
                startScreen.setVisibility(View.VISIBLE);
                activity.findViewById(R.id.stats_screen_hall_of_fame).setVisibility(View.GONE);
                activity.findViewById(R.id.stats_screen).setVisibility(View.GONE);
                activity.findViewById(R.id.question_screen).setVisibility(View.GONE);
                activity.findViewById(R.id.result_screen).setVisibility(View.GONE);
                activity.findViewById(R.id.view_empty_screen).setVisibility(View.GONE);
            }
        }
    }
}
