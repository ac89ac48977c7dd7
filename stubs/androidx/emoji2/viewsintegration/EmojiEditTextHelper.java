// Stand-in for AndroidX emoji2's EmojiEditTextHelper: bound to one EditText.
package androidx.emoji2.viewsintegration;

import android.widget.EditText;

public class EmojiEditTextHelper {
    final EditText editText;

    public EmojiEditTextHelper(EditText editText) {
        this.editText = editText;
    }
}
