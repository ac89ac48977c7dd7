// Stand-in for AndroidX core's InputContentInfoCompat: its API 25 and base impls.
package androidx.core.view.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoCompat {
    private InputContentInfoCompat() {
    }

    /** Wraps a platform InputContentInfo. */
    public static class InputContentInfoCompatApi25Impl {
        final InputContentInfo inputContentInfo;

        public InputContentInfoCompatApi25Impl(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.inputContentInfo = new InputContentInfo(contentUri, description, linkUri);
        }
    }

    /** Keeps the content URI, description and link. */
    public static class InputContentInfoCompatBaseImpl {
        final Uri contentUri;
        final ClipDescription description;
        final Uri linkUri;

        public InputContentInfoCompatBaseImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }
    }
}
