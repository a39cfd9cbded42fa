/*
 * Updates a currency tracker's points text on each animation frame, formatting the animator's
 * current value with the given NumberFormat so the number appears to count up or down.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.telnono.b2c.designsystem.trackers.currencytracker.ShellCurrencyTracker;

import java.text.NumberFormat;

public final class CurrencyAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ShellCurrencyTrackerBinding binding;
    public final NumberFormat formatter;

    public CurrencyAnimatorUpdater(ShellCurrencyTrackerBinding currencyTrackerBinding, NumberFormat numberFormat) {
        this.binding = currencyTrackerBinding;
        this.formatter = numberFormat;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float f = ShellCurrencyTracker.Companion.getTRACKER_DEFAULT_ELEVATION();
        ShellCurrencyTrackerBinding currencyTrackerBinding = this.binding;
        Preconditions3.checkNotNullParameter(currencyTrackerBinding, "$this_with");
        Preconditions3.checkNotNullParameter(valueAnimator, "it");
        // The animated value arrives as an Object, and NumberFormat.format(Object) accepts only
        // Number values. An animator driven by ofInt or ofFloat passes that. For example, an
        // animated value of 1234 with a grouping formatter is shown as "1,234", depending on the
        // formatter's locale.
        Object animatedValue = valueAnimator.getAnimatedValue();
        currencyTrackerBinding.currencyTrackerPoints.setText(this.formatter.format(animatedValue));
    }
}
