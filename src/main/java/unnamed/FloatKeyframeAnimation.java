/*
 * Animates a float across keyframes. For a keyframe and progress it asks the optional value
 * evaluator for a value; otherwise it interpolates linearly between the keyframe's start and end,
 * caching the unboxed endpoints on the keyframe itself. getValue and getFloatValue both go through
 * interpolateFloat.
 */
package unnamed;

import java.util.List;

public final class FloatKeyframeAnimation extends BaseListAdapter {
    public FloatKeyframeAnimation(List list) {
        super(list);
    }

    public final float interpolateFloat(KeyframeHolder<Float> keyframeHolder, float f) {
        Object obj;
        // Both endpoints must be non-null; otherwise the IllegalStateException at the end of the
        // method is thrown.
        if (keyframeHolder.startValue != null && (obj = keyframeHolder.endValue) != null) {
            float floatValue = ((Number) obj).floatValue();
            ValueEvaluator valueEvaluator = this.valueEvaluator;
            if (valueEvaluator != null) {
                float endFrame = keyframeHolder.endFrame;
                Float startValue = (Float) keyframeHolder.startValue;
                Float endValue = (Float) keyframeHolder.endValue;
                float linearProgress = getLinearProgress();
                float progress = this.progress;
                Float evaluated = (Float) valueEvaluator.evaluate(keyframeHolder.startFrame, endFrame, startValue, endValue, f, linearProgress, progress);
                // A null result from the evaluator is not used; control falls through to the
                // default interpolation below.
                if (evaluated != null) {
                    return evaluated.floatValue();
                }
            }
            float cachedStart = keyframeHolder.startValueFloat;
            // -3.9876458E6f marks a value that has not been cached yet
            if (cachedStart == -3.9876458E6f) {
                // Caching on the holder lets later frames of the same keyframe skip the unboxing.
                keyframeHolder.startValueFloat = ((Float) keyframeHolder.startValue).floatValue();
            }
            float start = keyframeHolder.startValueFloat;
            if (keyframeHolder.endValueFloat == -3.9876458E6f) {
                keyframeHolder.endValueFloat = floatValue;
            }
            return MiscUtils.lerp(start, keyframeHolder.endValueFloat, f);
        }
        throw new IllegalStateException("Missing values for keyframe.");
    }

    @Override
    public final Object getValue(KeyframeHolder keyframeHolder, float f) {
        return Float.valueOf(interpolateFloat(keyframeHolder, f));
    }

    public final float getFloatValue() {
        // Both the current keyframe and the progress come from the base class state.
        return interpolateFloat(getCurrentKeyframe(), getInterpolatedProgress());
    }

    public FloatKeyframeAnimation() {
        super(null);
        throw null;
    }
}
