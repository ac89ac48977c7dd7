package app.main;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {

    public final int mode;

    public DialogButtonListener(int i) {
        this.mode = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (this.mode != 0) {
            dialogInterface.cancel();
        } else if (i == DialogInterface.BUTTON_POSITIVE) {
            System.exit(0);
        }
    }
}
