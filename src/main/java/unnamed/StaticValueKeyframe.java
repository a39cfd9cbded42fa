package unnamed;

import java.util.Collections;

/**
 * Supplies one fixed value as a keyframe with no keyframe list and an end progress of 1.0.
 */
public final class StaticValueKeyframe<K, A> extends Keyframe<K, A> {
    public final A value;

    @Override
    public final A getValue() {
        ValueEvaluator evaluator = this.evaluator;
        float progress = this.progress;
        // The same value is given as both start and end, and the stored progress fills all three
        // progress slots.
        return (A) evaluator.evaluate(0.0F, 0.0F, this.value, this.value, progress, progress, progress);
    }

    public StaticValueKeyframe(ValueEvaluator valueEvaluator, A value) {
        super(Collections.emptyList());
        setEvaluator(valueEvaluator);
        this.value = value;
    }

    @Override
    public final float getEndProgress() {
        return 1.0f;
    }

    @Override
    public final void setProgress(float f) {
        this.progress = f;
    }

    @Override
    public final A getValue(ValueItem<K> valueItem, float f) {
        return getValue();
    }

    @Override
    public final void initialize() {
        // Initialisation is skipped until an evaluator has been set.
        if (this.evaluator != null) {
            super.initialize();
        }
    }
}
