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
    @Override // android.os.AsyncTask
    public final void onPreExecute() {
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MainActivity.instance);
        String string = preferences.getString("language", "xx");

        if (string.equals("xx")) {
            string = Locale.getDefault().getLanguage();
        }

        String language = string.toLowerCase(Locale.US);

        if (language.equals("es")) {
            MainActivity mainActivity = MainActivity.instance;
            QuestionBank questionBank = new QuestionBank(2);
            mainActivity.questionBank = questionBank;
        } else if (language.equals("ca")) {
            MainActivity mainActivity3 = MainActivity.instance;
            QuestionBank catQuestionBank = new QuestionBank(2);
            mainActivity3.questionBank = catQuestionBank;
        } else if (language.equals("gl")) {
            MainActivity mainActivity5 = MainActivity.instance;
            QuestionBank gaQuestionBank = new QuestionBank(2);
            mainActivity5.questionBank = gaQuestionBank;
        } else if (language.equals("eu")) {
            MainActivity mainActivity7 = MainActivity.instance;
            QuestionBank euQuestionBank = new QuestionBank(2);
            mainActivity7.questionBank = euQuestionBank;
        } else if (language.equals("pt")) {
            MainActivity mainActivity9 = MainActivity.instance;
            QuestionBank ptQuestionBank = new QuestionBank(5);
            mainActivity9.questionBank = ptQuestionBank;
        } else if (language.equals("fr")) {
            MainActivity mainActivity11 = MainActivity.instance;
            QuestionBank frQuestionBank = new QuestionBank(3);
            mainActivity11.questionBank = frQuestionBank;
        } else if (language.equals("de")) {
            MainActivity mainActivity13 = MainActivity.instance;
            QuestionBank deQuestionBank = new QuestionBank(0);
            mainActivity13.questionBank = deQuestionBank;
        } else if (language.equals("it")) {
            MainActivity mainActivity15 = MainActivity.instance;
            QuestionBank itQuestionBank = new QuestionBank(4);
            mainActivity15.questionBank = itQuestionBank;
        } else {
            MainActivity mainActivity17 = MainActivity.instance;
            QuestionBank enQuestionBank = new QuestionBank(1);
            mainActivity17.questionBank = enQuestionBank;
        }

        QuestionBank questionBank3 = MainActivity.instance.questionBank;
        int mode = QuizState.difficulty;
        questionBank3.categoryIndex1 = new IntBox();
        questionBank3.categoryIndex2 = new IntBox();
        questionBank3.categoryIndex3 = new IntBox();
        questionBank3.categoryIndex4 = new IntBox();
        questionBank3.categoryIndex5 = new IntBox();
        questionBank3.categoryIndex6 = new IntBox();
        questionBank3.category1Questions = new ArrayList<>();
        questionBank3.category2Questions = new ArrayList<>();
        questionBank3.category3Questions = new ArrayList<>();
        questionBank3.category4Questions = new ArrayList<>();
        questionBank3.category5Questions = new ArrayList<>();
        questionBank3.category6Questions = new ArrayList<>();
        // Load the question blocks of the current game mode, then shuffle every category
        if (mode == 1) {
            questionBank3.loadFirstBlock();
            questionBank3.loadSecondBlock();
            questionBank3.loadThirdBlock();
        } else if (mode == 2) {
            questionBank3.loadFourthBlock();
            questionBank3.loadFifthBlock();
        } else if (mode == 3) {
            questionBank3.loadSixthBlock();
        }
        Collections.shuffle(questionBank3.category1Questions);
        Collections.shuffle(questionBank3.category2Questions);
        Collections.shuffle(questionBank3.category3Questions);
        Collections.shuffle(questionBank3.category4Questions);
        Collections.shuffle(questionBank3.category5Questions);
        Collections.shuffle(questionBank3.category6Questions);

        return Boolean.TRUE;
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object obj) {
        MainActivity.instance.progressDialog.dismiss();
        MainActivity mainActivity2 = MainActivity.instance;
        mainActivity2.findViewById(R.id.wait_text_main).setVisibility(View.GONE);
        mainActivity2.findViewById(R.id.main_img).setVisibility(View.GONE);
        mainActivity2.findViewById(R.id.pressAnyButton_main).setVisibility(View.VISIBLE);
        mainActivity2.findViewById(R.id.play).setVisibility(View.GONE);
        mainActivity2.findViewById(R.id.insert_manually).setVisibility(View.GONE);
        mainActivity2.findViewById(R.id.find_question).setVisibility(View.GONE);
        new MenuClickListener(mainActivity2, 1);
    }
}
