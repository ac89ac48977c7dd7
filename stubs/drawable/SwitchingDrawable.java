// Stand-in for an AppCompat animated state drawable: switches between off and on through a float animator.
package drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class SwitchingDrawable extends Drawable {
    public final ValueAnimator progress = ValueAnimator.ofFloat(0f, 0f);
    public boolean on;

    public void animate(boolean on) {
        this.on = on;
        float from = (Float) progress.getAnimatedValue();
        progress.cancel();
        progress.setFloatValues(from, on ? 1f : 0f);
        progress.start();
    }

    @Override public void draw(Canvas canvas) {
        Paint paint = new Paint();
        paint.setAlpha((int) (255 * (Float) progress.getAnimatedValue()));
        canvas.drawRect(getBounds(), paint);
    }

    /**
     * Ignored here, unlike AppCompat's drawable, which applies them; drawn alpha follows only the
     * animator.
     */
    @Override public void setAlpha(int alpha) {}
    @Override public void setColorFilter(ColorFilter filter) {}
    @Override public int getOpacity() { return PixelFormat.TRANSLUCENT; }
}
