// Stand-in for AndroidX emoji2's EmojiTextViewHelper impl: bound to one TextView.
package P;

import android.widget.TextView;

public class h_2 {
    final TextView a;

    public h_2(TextView textView) {
        this.a = textView;
    }
}
