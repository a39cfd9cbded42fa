/*
 * Produces a point animation from two separate float keyframe sources, one for each axis.
 * createAnimation builds an animation for each axis and pairs them in a SplitPointAnimation. The
 * point has no keyframe list of its own, so asking for one always throws. It counts as static only
 * when both axes are static.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class AnimatableSplitDimensionPathValue implements KeyframeSource<PointF, PointF> {
    public final FloatKeyframes xDimension;
    public final FloatKeyframes yDimension;

    public AnimatableSplitDimensionPathValue(FloatKeyframes xDimension, FloatKeyframes yDimension) {
        this.xDimension = xDimension;
        this.yDimension = yDimension;
    }

    @Override
    public final ValueAnimation<PointF, PointF> createAnimation() {
        ValueAnimation<Float, Float> xKeyframe = this.xDimension.createAnimation();
        ValueAnimation<Float, Float> yKeyframe = this.yDimension.createAnimation();
        // Both axis sources must yield a FloatAnimation, because any other ValueAnimation fails
        // this cast with a ClassCastException.
        FloatAnimation xAnim = (FloatAnimation) xKeyframe;
        FloatAnimation yAnim = (FloatAnimation) yKeyframe;
        return new SplitPointAnimation(xAnim, yAnim);
    }

    @Override
    public final List<KeyframeHolder<PointF>> getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        return this.xDimension.isStatic() && this.yDimension.isStatic();
    }
}
