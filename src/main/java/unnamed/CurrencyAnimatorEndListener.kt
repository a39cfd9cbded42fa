package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.telnono.b2c.designsystem.trackers.currencytracker.ShellCurrencyTracker

/**
 * The end of the currency tracker's dollar animation (declared nowhere; written from
 * ShellCurrencyTracker, which adds it with the target amount): the amount reached is kept as the
 * tracker's last animated value, where the next amount's animation starts.
 */
class CurrencyAnimatorEndListener(
    private val tracker: ShellCurrencyTracker,
    private val amount: Float,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        tracker.lastAnimatedValue = amount
    }
}
