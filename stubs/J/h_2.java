// Stand-in for AndroidX core's InputContentInfoCompat base impl: keeps the content URI, description and link.
package J;

import android.content.ClipDescription;
import android.net.Uri;

public class h_2 {
    final Uri a;
    final ClipDescription b;
    final Uri c;

    public h_2(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.a = contentUri;
        this.b = description;
        this.c = linkUri;
    }
}
