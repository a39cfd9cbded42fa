package unnamed;

import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Grows a view group's height from zero to targetHeight over the animation (the reverse of
 * CollapseAnimation); at the end the view wraps its content again.
 */
public final class ExpandAnimation extends Animation {
    public final ViewGroup target;
    public final int targetHeight;

    public ExpandAnimation(ViewGroup viewGroup, int targetHeight) {
        this.target = viewGroup;
        this.targetHeight = targetHeight;
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        target.getLayoutParams().height = f == 1.0f ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targetHeight * f);
        target.requestLayout();
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
