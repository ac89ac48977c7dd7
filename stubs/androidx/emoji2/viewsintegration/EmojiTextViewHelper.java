// Stand-in for AndroidX emoji2's EmojiTextViewHelper: bound to one TextView.
package androidx.emoji2.viewsintegration;

import android.widget.TextView;

public class EmojiTextViewHelper {
    final TextView textView;

    public EmojiTextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
