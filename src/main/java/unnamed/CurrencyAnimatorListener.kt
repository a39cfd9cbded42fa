/*
 * Rewrites a currency tracker's text on each animation frame, using the cent unit below 1.0 and
 * the dollar unit from 1.0 upward.
 */
package unnamed

import android.animation.ValueAnimator
import com.telnono.b2c.designsystem.trackers.currencytracker.ShellCurrencyTracker
import java.text.NumberFormat
import kotlin.math.roundToInt

class CurrencyAnimatorListener(
    private val tracker: ShellCurrencyTracker,
    private val binding: ShellCurrencyTrackerBinding,
    private val numberFormat: NumberFormat
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Float values, or this cast fails.
        val amount = animation.animatedValue as Float
        val priceTv = binding.currencyTrackerPoints

        if (amount < 1.0f) {
            // We show the price in pennies
            tracker.unit = tracker.centUnit
            // Example: 0.456 becomes 45.6, which rounds to 46 cents.
            val pennies = (amount * 100).roundToInt()
            priceTv.text = pennies.toString()
        } else {
            // We show the price in $$$
            tracker.unit = tracker.dollarUnit
            val currencyPattern = tracker.currencyFormat
            var formattedCurrency = numberFormat.format(amount)
            if (currencyPattern != null) {
                // The pattern receives the already formatted number as its single argument; with
                // no pattern, the plain formatted number is shown.
                formattedCurrency = String.format(currencyPattern, formattedCurrency)
            }
            priceTv.text = formattedCurrency
        }
    }
}
