// Stand-in for AndroidX core's InputContentInfoCompat API 25 impl: wraps a platform InputContentInfo.
package J;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public class g_2 {
    final InputContentInfo a;

    public g_2(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.a = new InputContentInfo(contentUri, description, linkUri);
    }
}
