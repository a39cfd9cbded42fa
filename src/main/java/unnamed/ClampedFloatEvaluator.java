/*
 * Animator evaluator that interpolates Floats through the held FloatEvaluator and turns any result
 * below 0.1 into exactly 0.
 */
package unnamed;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public final class ClampedFloatEvaluator implements TypeEvaluator {
    /**
     * Never assigned in this class, so it must be set before evaluate runs.
     */
    public FloatEvaluator floatEvaluator;

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        float evaluate = this.floatEvaluator.evaluate(fraction, (Float) startValue, (Float) endValue);
        // Example: start 0, end 1, fraction 0.05 gives 0.05, returned as 0.0; negative results
        // also become 0.
        if (evaluate < 0.1f) {
            return Float.valueOf(0.0f);
        }
        return Float.valueOf(evaluate);
    }
}
