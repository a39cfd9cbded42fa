/*
 * Computes an integer between two keyframes at progress f. getValue forwards to getIntValue. An
 * attached valueCallback evaluator may override the result; otherwise the value is interpolated
 * from start to end with f clamped to [0, 1].
 */
package unnamed;

import java.util.List;

public final class IntegerKeyframeAnimation extends KeyframeAnimationBase {

    public IntegerKeyframeAnimation(List list) {
        super(list);
    }

    @Override
    public final Object getValue(KeyframeHolder keyframeHolder, float f) {
        return getIntValue(keyframeHolder, f);
    }

    public final int getIntValue(KeyframeHolder<Integer> keyframeHolder, float f) {
        // Both endpoints are required; if either is null this throws before any evaluator runs.
        if (keyframeHolder.startValue == null || keyframeHolder.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        ValueEvaluator valueEvaluator = this.valueCallback;
        Object startValue = keyframeHolder.startValue;
        if (valueEvaluator != null) {
            Integer num = (Integer) valueEvaluator.evaluate(keyframeHolder.startFrame, keyframeHolder.endFrame, (Integer) startValue, keyframeHolder.endValue, f, getInterpolatedProgress(), this.progress);
            // A null from the evaluator means no override, so the interpolation below runs; note
            // the evaluator receives f unclamped.
            if (num != null) {
                return num;
            }
        }
        // Clamping example: f = 1.4 is treated as 1.0 and f = -0.3 as 0.0 before interpolation.
        return Interpolation.interpolate(PointCache.clamp(f, 0.0f, 1.0f), (Integer) startValue, keyframeHolder.endValue.intValue());
    }
}
