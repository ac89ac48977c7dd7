/*
 * Checks ResultListener's three click modes: it sends an alert button's message and dismisses the
 * alert, finishes a contextual mode, or collapses a toolbar's expanded item.
 */
package app.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Message;
import android.widget.Button;
import androidx.appcompat.widget.Toolbar;
import dialog.AlertPanel;
import menu.ActionItem;
import modes.ContextualMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import widgets.ExpandedItemPresenter;

@RunWith(RobolectricTestRunner.class)
public class ResultListenerTest {

    @Test
    public void mode1SendsTheButtonsMessageAndDismissesAlert() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = new Dialog(activity);
        dialog.show();
        Button ok = new Button(activity);
        AlertPanel panel = new AlertPanel(dialog, ok);
        boolean[] clicked = {false};
        // The message's callback records that it ran.
        panel.positiveMessage = Message.obtain(panel.handler, () -> clicked[0] = true);
        new ResultListener(1, panel).onClick(ok);
        // The message is posted, so nothing happens until the looper runs it; only then is the
        // dialog dismissed.
        assertTrue(dialog.isShowing());
        shadowOf(getMainLooper()).idle();
        assertTrue("the button's own message is sent", clicked[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void mode2FinishesActionMode() {
        ContextualMode mode = new ContextualMode();
        new ResultListener(2, mode).onClick(null);
        assertTrue(mode.finished);
    }

    @Test
    public void otherModeCollapsesToolbarsExpandedItem() {
        Toolbar toolbar = new Toolbar(RuntimeEnvironment.getApplication());
        ResultListener listener = new ResultListener(3, toolbar);
        // First with no presenter and then with no expanded item, the click must do nothing and
        // not throw.
        listener.onClick(toolbar);
        toolbar.expandedMenuPresenter = new ExpandedItemPresenter();
        listener.onClick(toolbar);
        ActionItem item = new ActionItem();
        item.expanded = true;
        toolbar.expandedMenuPresenter.currentExpandedItem = item;
        // With an expanded item present, the click collapses it.
        listener.onClick(toolbar);
        assertFalse(item.expanded);
    }
}
