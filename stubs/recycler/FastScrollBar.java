// Stand-in for AndroidX RecyclerView's FastScroller: its animation state and the float animator that fades the bar.
package recycler;

import android.animation.ValueAnimator;

public class FastScrollBar {
    /** 0 hidden, 1 fading in, 2 shown, 3 fading out. */
    public int animationState;
    public final ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0f, 1f);
    /** Bar alpha 0..255, following the animator. */
    public int alpha = 255;

    public FastScrollBar() {
        fadeAnimator.addUpdateListener(a -> alpha = (int) (255 * (Float) a.getAnimatedValue()));
    }
}
