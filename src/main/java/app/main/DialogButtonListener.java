/*
 * Handles dialog button clicks in one of two modes: mode 0 ends the process only when the positive
 * button is pressed, while any other mode cancels the dialog whichever button was pressed.
 */
package app.main;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {

    public final int mode;

    public DialogButtonListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (this.mode != 0) {
            dialogInterface.cancel();
        } else if (which == DialogInterface.BUTTON_POSITIVE) {
            System.exit(0);
        }
    }
}
