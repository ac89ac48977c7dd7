package app.main;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Spinner;

import erseco.soft.MainActivity;

import java.util.Locale;

public final class ReportQuestionListener implements DialogInterface.OnClickListener {

    public final Spinner reasonSpinner;

    public final Question question;

    public final EditText commentsText;

    public ReportQuestionListener(Spinner spinner, Question question, EditText editText) {
        this.reasonSpinner = spinner;
        this.question = question;
        this.commentsText = editText;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int selectedItemId = ((int) this.reasonSpinner.getSelectedItemId()) + 1;
        Question question = this.question;
        String decode = StringResolver.decode(question.text);
        String decode2 = StringResolver.decode(question.answer);
        String decode3 = StringResolver.decode(question.firstWrongAnswer);
        String decode4 = StringResolver.decode(question.secondWrongAnswer);
        String comments = this.commentsText.getText().toString();
        String encode = QuizState.encode(comments);
        String lowerCase = Locale.getDefault().getLanguage().toLowerCase(Locale.US);
        StringBuilder sb = new StringBuilder();
        sb.append("http://quiz-host.example/trivial_mobile/question_correct.php");
        sb.append("?reason=");
        sb.append(selectedItemId);
        sb.append("&language=");
        sb.append(lowerCase);
        sb.append("&question=");
        sb.append(QuizState.encode(decode));
        sb.append("&answer1=");
        sb.append(QuizState.encode(decode2));
        sb.append("&answer2=");
        sb.append(QuizState.encode(decode3));
        sb.append("&answer3=");
        sb.append(QuizState.encode(decode4));
        sb.append("&comments=");
        sb.append(encode);
        sb.append("&version=");
        sb.append(QuizState.encode(MainActivity.instance.versionName));
        sb.append("&pass=");
        sb.append("PASSWORD_PLACEHOLDER");
        UrlCheckTask urlCheckTask = new UrlCheckTask();
        urlCheckTask.url = sb.toString();
        urlCheckTask.execute();
    }
}
