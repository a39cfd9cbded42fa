/*
 * Animation that drives a SwipeRefreshLayout's progress from each frame's interpolated time.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeProgressAnimation extends Animation {
    public final SwipeRefreshLayout swipeRefreshLayout;

    public SwipeProgressAnimation(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        super();
    }

    @Override // android.view.animation.Animation
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        // interpolatedTime runs from 0 to 1 after the interpolator and is passed on unchanged; the
        // Transformation is left untouched.
        this.swipeRefreshLayout.setAnimationProgress(interpolatedTime);
    }
}
