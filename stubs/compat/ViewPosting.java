// Stand-in for AndroidX ViewCompat's animation posting: runs an action on a view's next frame, or on the main looper without a view.
package compat;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class ViewPosting {
    public static void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }

    public static void postOnAnimationDelayed(View view, Runnable action, long delayMillis) {
        if (view != null) view.postOnAnimationDelayed(action, delayMillis);
        else new Handler(Looper.getMainLooper()).postDelayed(action, delayMillis);
    }
}
