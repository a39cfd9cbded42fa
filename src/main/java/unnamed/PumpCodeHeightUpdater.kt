/*
 * Animator listener that writes each animated value into the pump code view's height.
 */
package unnamed

import android.animation.ValueAnimator
import com.telnono.fireblade.presentation.uspayments.customviews.ShellPumpCodeView

class PumpCodeHeightUpdater(private val pumpCodeView: ShellPumpCodeView): ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val layoutParams = pumpCodeView.layoutParams
        // Requires an integer animator, such as one from ofInt; other value types fail this cast.
        layoutParams.height = animation.animatedValue as Int
        // Reassigning the params makes the view lay out again at the new height.
        pumpCodeView.layoutParams = layoutParams
    }
}
