/*
 * Builds the question bank off the UI thread, then switches the main screen to its ready state.
 * doInBackground picks the QuestionBank constructor argument from the language setting, gives the
 * bank fresh category indexes and lists, and fills them from the blocks that match the static
 * QuizState.difficulty, shuffling each category. onPostExecute then dismisses the progress dialog
 * and swaps the visible views. Both steps go through the shared MainActivity.instance, which must
 * be set, with its progressDialog created, before the task runs.
 */
package app.main;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.view.View;

import erseco.soft.MainActivity;
import erseco.soft.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public final class LoadQuestionsTask extends AsyncTask {
    @Override
    public final void onPreExecute() {
    }

    @Override
    public final Object doInBackground(Object[] params) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MainActivity.instance);
        // "xx" marks an unset preference, and in that case the device language is used instead.
        String setting = preferences.getString("language", "xx");

        if (setting.equals("xx")) {
            setting = Locale.getDefault().getLanguage();
        }

        // Lowercasing with Locale.US keeps the comparisons below stable under locales whose case
        // rules differ, such as Turkish.
        String language = setting.toLowerCase(Locale.US);

        // es, ca, gl and eu all pass 2. Any code not listed here falls back to 1, including a
        // device language that isn't listed when the preference is unset.
        if (language.equals("es")) {
            MainActivity.instance.questionBank = new QuestionBank(2);
        } else if (language.equals("ca")) {
            MainActivity.instance.questionBank = new QuestionBank(2);
        } else if (language.equals("gl")) {
            MainActivity.instance.questionBank = new QuestionBank(2);
        } else if (language.equals("eu")) {
            MainActivity.instance.questionBank = new QuestionBank(2);
        } else if (language.equals("pt")) {
            MainActivity.instance.questionBank = new QuestionBank(5);
        } else if (language.equals("fr")) {
            MainActivity.instance.questionBank = new QuestionBank(3);
        } else if (language.equals("de")) {
            MainActivity.instance.questionBank = new QuestionBank(0);
        } else if (language.equals("it")) {
            MainActivity.instance.questionBank = new QuestionBank(4);
        } else {
            MainActivity.instance.questionBank = new QuestionBank(1);
        }

        QuestionBank questionBank = MainActivity.instance.questionBank;
        int difficulty = QuizState.difficulty;
        // Every index and list is replaced rather than cleared, so a repeated run starts from
        // empty lists and doesn't add to the previous bank.
        questionBank.categoryIndex1 = new IntBox();
        questionBank.categoryIndex2 = new IntBox();
        questionBank.categoryIndex3 = new IntBox();
        questionBank.categoryIndex4 = new IntBox();
        questionBank.categoryIndex5 = new IntBox();
        questionBank.categoryIndex6 = new IntBox();
        questionBank.category1Questions = new ArrayList<>();
        questionBank.category2Questions = new ArrayList<>();
        questionBank.category3Questions = new ArrayList<>();
        questionBank.category4Questions = new ArrayList<>();
        questionBank.category5Questions = new ArrayList<>();
        questionBank.category6Questions = new ArrayList<>();
        // Load the question blocks of the chosen difficulty, then shuffle every category
        if (difficulty == 1) {
            // Difficulty 1 reads blocks one to three, 2 reads blocks four and five, and 3 reads
            // only block six. Any other value reads nothing, so all six lists stay empty.
            questionBank.loadFirstBlock();
            questionBank.loadSecondBlock();
            questionBank.loadThirdBlock();
        } else if (difficulty == 2) {
            questionBank.loadFourthBlock();
            questionBank.loadFifthBlock();
        } else if (difficulty == 3) {
            questionBank.loadSixthBlock();
        }
        Collections.shuffle(questionBank.category1Questions);
        Collections.shuffle(questionBank.category2Questions);
        Collections.shuffle(questionBank.category3Questions);
        Collections.shuffle(questionBank.category4Questions);
        Collections.shuffle(questionBank.category5Questions);
        Collections.shuffle(questionBank.category6Questions);

        // onPostExecute never reads this result.
        return Boolean.TRUE;
    }

    @Override
    public final void onPostExecute(Object result) {
        // AsyncTask runs this on the UI thread, after doInBackground has finished setting
        // questionBank, so changing views here is allowed.
        MainActivity.instance.progressDialog.dismiss();
        MainActivity mainActivity = MainActivity.instance;
        mainActivity.findViewById(R.id.wait_text_main).setVisibility(View.GONE);
        mainActivity.findViewById(R.id.main_img).setVisibility(View.GONE);
        // Only the prompt stays visible. The image, the waiting text and the play, manual-entry
        // and find-question views are hidden.
        mainActivity.findViewById(R.id.pressAnyButton_main).setVisibility(View.VISIBLE);
        mainActivity.findViewById(R.id.play).setVisibility(View.GONE);
        mainActivity.findViewById(R.id.insert_manually).setVisibility(View.GONE);
        mainActivity.findViewById(R.id.find_question).setVisibility(View.GONE);
        // The instance is not stored, so only what its constructor does with mainActivity and mode
        // 1 takes effect.
        new MenuClickListener(mainActivity, 1);
    }
}
