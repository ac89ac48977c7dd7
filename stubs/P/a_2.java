// Stand-in for AndroidX emoji2's EmojiEditTextHelper impl: bound to one EditText.
package P;

import android.widget.EditText;

public class a_2 {
    final EditText a;

    public a_2(EditText editText) {
        this.a = editText;
    }
}
