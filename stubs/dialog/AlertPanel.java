// Stand-in for AppCompat AlertController: the dialog's positive button, its click message and the handler that dismisses it.
package dialog;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Button;

public class AlertPanel {
    public final DialogInterface dialog;
    public final Button positiveButton;
    public Message positiveMessage;
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        // Button-click messages return false here; AlertController's handler calls their click
        // listener.
        if (msg.what != 1) return false;
        ((DialogInterface) msg.obj).dismiss();
        return true;
    });

    public AlertPanel(DialogInterface dialog, Button positiveButton) {
        this.dialog = dialog;
        this.positiveButton = positiveButton;
    }
}
