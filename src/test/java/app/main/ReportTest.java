/*
 * Checks the question report dialog opened from the result screen, using a local ReportServer as
 * the HTTP proxy so sent reports can be read back as field maps. OK stays disabled until a reason
 * is chosen, cancel sends nothing, and the report button is disabled while a report is open and
 * enabled again for the next result.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import erseco.soft.MainActivity;
import erseco.soft.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import report.ReportServer;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {
    private ReportServer reportServer;

    @Before
    public void startReportServer() throws Exception {
        // Reuses GameTest's reset of the static quiz state.
        new GameTest().resetGame();
        this.reportServer = new ReportServer(0);
        // Routing plain HTTP through this proxy sends the app's report request to the local
        // server, whatever host it names.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(this.reportServer.port()));
    }

    @After
    public void stopReportServer() {
        // Clears the proxy so later tests do not send through a stopped server.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        this.reportServer.server.stop(0);
    }

    private static AlertDialog openReport(MainActivity activity) {
        // retry_button opens the report dialog on the result screen.
        activity.findViewById(R.id.retry_button).performClick();
        GameTest.idle(0);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void reportIsSentWithItsReasonAndComment() {
        MainActivity activity = GameTest.play(R.id.difficulty_easy);
        Question question = activity.timer.owner.question;
        GameTest.answer(activity, true);
        View reportButton = activity.findViewById(R.id.retry_button);
        AlertDialog dialog = openReport(activity);
        assertTrue(dialog.isShowing());
        assertFalse(reportButton.isEnabled());
        String shown = ((TextView) dialog.findViewById(R.id.report_text)).getText().toString();
        // The dialog text must begin with the decoded question and its right answer.
        assertTrue(shown.startsWith(StringResolver.decode(question.text) + "\n" + StringResolver.decode(question.answer)));
        View ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        assertFalse(ok.isEnabled());
        Spinner reason = dialog.findViewById(R.id.report_reason);
        reason.setSelection(2);
        GameTest.idle(0);
        assertTrue(ok.isEnabled());
        // Going back to selection 0 disables OK again.
        reason.setSelection(0);
        GameTest.idle(0);
        assertFalse(ok.isEnabled());
        reason.setSelection(3);
        GameTest.idle(0);
        ((EditText) dialog.findViewById(R.id.report_comments)).setText("Typo & more");
        ok.performClick();
        GameTest.idle(0);
        assertEquals(1, this.reportServer.reports.size());
        Map<String, String> report = this.reportServer.reports.get(0);
        // Reason selection 3 arrives as "4".
        assertEquals("4", report.get("reason"));
        assertEquals(StringResolver.decode(question.text), report.get("question"));
        assertEquals(StringResolver.decode(question.answer), report.get("answer1"));
        // The wrong answers follow the right one as answer2 and answer3, all decoded.
        assertEquals(StringResolver.decode(question.firstWrongAnswer), report.get("answer2"));
        assertEquals(StringResolver.decode(question.secondWrongAnswer), report.get("answer3"));
        assertEquals("Typo & more", report.get("comments"));
        assertEquals("1.0", report.get("version"));
        assertEquals("en", report.get("language"));
        assertEquals("Report sent, thank you", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelClosesTheDialogWithoutSending() {
        MainActivity activity = GameTest.play(R.id.difficulty_easy);
        GameTest.answer(activity, false);
        // The dialog opened here is left open when the test moves on to the next question.
        openReport(activity);
        activity.findViewById(R.id.next_question_button).performClick();
        GameTest.answer(activity, true);
        assertTrue("usable again for a new result", activity.findViewById(R.id.retry_button).isEnabled());
        AlertDialog dialog = openReport(activity);
        // Cancel closes the dialog and sends nothing.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        GameTest.idle(0);
        assertFalse(dialog.isShowing());
        assertTrue(this.reportServer.reports.isEmpty());
    }
}
