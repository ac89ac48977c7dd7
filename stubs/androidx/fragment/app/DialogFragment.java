// Stand-in for AndroidX DialogFragment: holds its dismiss listener.
package androidx.fragment.app;

import android.content.DialogInterface;

public class DialogFragment {
    public DialogInterface.OnDismissListener onDismissListener;
}
