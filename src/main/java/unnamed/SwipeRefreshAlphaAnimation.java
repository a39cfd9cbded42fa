package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Animates an alpha value, passed to setAlpha on the swipe-refresh layout's field z, from
 * startAlpha to endAlpha.
 */
public final class SwipeRefreshAlphaAnimation extends Animation {
    public final SwipeRefreshLayout layout;
    public final int startAlpha;
    public final int endAlpha;

    public SwipeRefreshAlphaAnimation(SwipeRefreshLayout swipeRefreshLayout, int i, int i2) {
        this.layout = swipeRefreshLayout;
        this.startAlpha = i;
        this.endAlpha = i2;
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        // Linear interpolation truncated to int: start 76, end 255 and f 0.5 give 179*0.5+76 =
        // 165.5, which is set as 165.
        this.layout.z.setAlpha((int) ((((float) (endAlpha - startAlpha)) * f) + ((float) startAlpha)));
    }
}
