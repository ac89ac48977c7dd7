// Stand-in for the dismiss listener a DialogFragment reports to.
package androidx.fragment.app;

import android.content.DialogInterface;

public interface c_2 {
    void onDismiss(DialogInterface dialog);
}
