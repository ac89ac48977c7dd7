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

import java.util.ArrayList;

/**
 * mode selects the screen. 1 sets up categories, 2 sets up difficulty, and any other value sets up
 * results in the constructor. onClick treats 0 as results, 1 as categories and any other value as
 * difficulty.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final int mode;
 
    public MenuClickListener(Activity activity, int mode) {
        this.mode = mode;
        switch (mode) {
            default: {
                Button button = activity.findViewById(2131296368);
                button.setOnClickListener(this);

                int background;
                long bestScore = PreferenceManager.getDefaultSharedPreferences(MainActivity.instance).getLong("score", 0L);
                long score = QuizState.score;
                // Only a strictly higher score is saved. commit() writes synchronously on this
                // thread.
                if (bestScore < score) {
                    // new high score
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(MainActivity.instance).edit();
                    editor.putLong("score", score);
                    editor.commit();
                    activity.findViewById(2131296643).setVisibility(View.VISIBLE);
                    background = 2131230855;
                } else {
                    activity.findViewById(2131296643).setVisibility(View.GONE);
                    background = 2131230857;
                }
                button.setBackgroundResource(background);
                
                TextView scoreText = (TextView)activity.findViewById(2131296642);
                Resources resources = MainActivity.instance.getResources();
                String scoreLabel = resources.getString(2131820750);
                resources = MainActivity.instance.getResources();
                String scoreSuffix = resources.getString(2131820749);
 
                scoreText.setText(scoreLabel + ": " + QuizState.score + " " + scoreSuffix);
                TextView percentText = (TextView)activity.findViewById(2131296641);
                Resources percentResources = MainActivity.instance.getResources();
                String percentLabel = percentResources.getString(2131820748);
 
                // Doubles avoid a division error. With 0 answered, 0/0 is NaN and casts to 0,
                // showing "0 %". 7 of 9 shows 77, because the cast truncates.
                double correct = QuizState.correctCount;
                double answered = QuizState.answerCount;
                percentText.setText(percentLabel + ": " + (int)(correct / answered * 100.0) + " %");
                // The counters are reset only after the texts are built, so the screen shows the
                // finished game. Lives go back to 5.
                QuizState.score = 0;
                QuizState.correctCount = 0;
                QuizState.answerCount = 0;
                QuizState.level = 5;
                break;
            }
            case 1: {
                ((Button)activity.findViewById(2131296374)).setOnClickListener(this);
                QuizState.setCategories(new boolean[]{true, true, true, true, true, true});
                MultiSpinner multiSpinner = (MultiSpinner)activity.findViewById(2131296580);
                ArrayList<String> arrayList = new ArrayList<String>();
                arrayList.add(activity.getString(2131820594));
                arrayList.add(activity.getString(2131820598));
                arrayList.add(activity.getString(2131820599));
                arrayList.add(activity.getString(2131820595));
                arrayList.add(activity.getString(2131820596));
                arrayList.add(activity.getString(2131820597));
                String allText = activity.getString(2131820593);
                MultiSpinnerListener listener = new MultiSpinnerListener(1);
                multiSpinner.items = arrayList;
                multiSpinner.defaultText = allText;
                multiSpinner.listener = listener;
                // The selection array is sized from items and every entry starts selected.
                multiSpinner.selected = new boolean[arrayList.size()];
                int index = 0;
                while (index < multiSpinner.selected.length) {
                    multiSpinner.selected[index] = true;
                    ++index;
                }

                // The closed spinner's adapter holds just the single allText label.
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
                ((Button)activity.findViewById(2131296746)).setOnClickListener(this);
                ((Button)activity.findViewById(2131296748)).setOnClickListener(this);
                ((Button)activity.findViewById(2131296747)).setOnClickListener(this);
                break;
            }
        }
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            default: {
                switch (view.getId()) {
                    // IDs not listed leave difficulty unchanged but still start loading.
                    case 2131296746: {
                        QuizState.difficulty = 1;
                        break;
                    }
                    case 2131296747: {
                        QuizState.difficulty = 3;
                        break;
                    }
                    case 2131296748: {
                        QuizState.difficulty = 2;
                        break;
                    }
                    default: {
                        break;
                    }
                }
                MainActivity mainActivity = MainActivity.instance;
                // The dialog is assigned before execute(), so the task's callbacks find it. show()
                // still runs in this call.
                mainActivity.progressDialog = new ProgressDialog(mainActivity);
                mainActivity.progressDialog.setProgressStyle(0);
                mainActivity.progressDialog.setMessage(mainActivity.getString(2131820625));
                mainActivity.progressDialog.setCancelable(true);
                mainActivity.progressDialog.setMax(100);
                new LoadQuestionsTask().execute();
                mainActivity.progressDialog.setProgress(0);
                mainActivity.progressDialog.show();
                QuizState.onButtonPressed();
                return;
            }
            case 1: {
                // Clicks from other views are ignored.
                if (view.getId() != 2131296374) 
                    return;
                
                QuizState.onButtonPressed();
                Activity activity = MainActivity.instance;
                activity.findViewById(2131296497).setVisibility(View.GONE);
                activity.findViewById(2131296495).setVisibility(View.GONE);
                activity.findViewById(2131296496).setVisibility(View.GONE);
                activity.findViewById(2131296493).setVisibility(View.VISIBLE);
                activity.findViewById(2131296494).setVisibility(View.GONE);
                activity.findViewById(2131296492).setVisibility(View.GONE);
                new QuestionScreen(activity);
                return;
            }
            case 0: {
                // Only the results button returns to the start view.
                if (view.getId() != 2131296368) return;

                QuizState.onButtonPressed();
                Activity activity = MainActivity.instance;
                View startScreen = activity.findViewById(2131296497);
                startScreen.setVisibility(View.VISIBLE);
                activity.findViewById(2131296495).setVisibility(View.GONE);
                activity.findViewById(2131296496).setVisibility(View.GONE);
                activity.findViewById(2131296493).setVisibility(View.GONE);
                activity.findViewById(2131296494).setVisibility(View.GONE);
                activity.findViewById(2131296492).setVisibility(View.GONE);
            }
        }
    }
}
