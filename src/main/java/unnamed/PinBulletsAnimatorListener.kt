package unnamed

import android.animation.ValueAnimator
import com.telnono.b2c.designsystem.textfields.ShellPinCodeBulletsView

/**
 * A listener for handling pin bullets animation updates.
 *
 * @param view The ShellPinCodeBulletsView instance being updated.
 * @param valueAnimator The ValueAnimator used for the animation.
 */
class PinBulletsAnimatorListener(private val view: ShellPinCodeBulletsView, private val valueAnimator: ValueAnimator) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Called when the animation value is updated.
     *
     * @param animation The animation being updated.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        with(view) {
            // The cast assumes the animator produces Float values; it throws a ClassCastException
            // otherwise.
            animationValue = valueAnimator.animatedValue as Float
            // Blends from the start colour to the end colour by the current fraction, resolving
            // both colour resources on every frame.
            currentColor = colorEvaluator.evaluate(
                    animationValue,
                    context.getColor(startColorRes),
                    context.getColor(endColorRes)
            ) as Int
            // Requests a redraw so the new colour appears on the next frame.
            invalidate()
        }
    }
}
