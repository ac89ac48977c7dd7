/*
 * Sends a report about a question when a dialog button is clicked. It decodes the question's
 * stored text and three answers from Base64 with StringResolver, then passes them and the user's
 * comments through QuizState.encode. It joins these with the reason, device language and app
 * version into a query string and hands it to a UrlCheckTask, which runs asynchronously so the
 * click handler doesn't block.
 */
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

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Item id 0 is sent as reason 1, id 1 as reason 2, and so on.
        int reason = ((int) this.reasonSpinner.getSelectedItemId()) + 1;
        // decode throws IllegalArgumentException on malformed data, which stops the report before
        // any request is built.
        String questionText = StringResolver.decode(this.question.text);
        String answer = StringResolver.decode(this.question.answer);
        String firstWrongAnswer = StringResolver.decode(this.question.firstWrongAnswer);
        String secondWrongAnswer = StringResolver.decode(this.question.secondWrongAnswer);
        String comments = this.commentsText.getText().toString();
        String encodedComments = QuizState.encode(comments);
        // This uses the device locale, not the "language" preference that LoadQuestionsTask uses
        // to choose the question bank.
        String language = Locale.getDefault().getLanguage().toLowerCase(Locale.US);
        StringBuilder url = new StringBuilder();
        url.append("http://quiz-host.example/trivial_mobile/question_correct.php");
        url.append("?reason=");
        url.append(reason);
        url.append("&language=");
        url.append(language);
        url.append("&question=");
        url.append(QuizState.encode(questionText));
        url.append("&answer1=");
        url.append(QuizState.encode(answer));
        url.append("&answer2=");
        url.append(QuizState.encode(firstWrongAnswer));
        url.append("&answer3=");
        url.append(QuizState.encode(secondWrongAnswer));
        url.append("&comments=");
        url.append(encodedComments);
        url.append("&version=");
        url.append(QuizState.encode(MainActivity.instance.versionName));
        url.append("&pass=");
        url.append("PASSWORD_PLACEHOLDER");
        UrlCheckTask urlCheckTask = new UrlCheckTask();
        urlCheckTask.url = url.toString();
        urlCheckTask.execute();
    }
}
