/*
 * On each animation frame, copies the animated value into the bullets view and passes it, with the
 * resolved start and end colors, to the view's color evaluator. It then stores the result as the
 * current color and requests a redraw.
 */
package unnamed

import android.animation.ValueAnimator
import com.telnono.b2c.designsystem.textfields.ShellPinCodeBulletsView

/**
 * Controlled animation for pin code bullet's progress color
 */
class PinCodeAnimatorListener(private val view: ShellPinCodeBulletsView, private val animator: ValueAnimator) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Reads the animator given to the constructor, not the callback argument, and its values
        // must be Floats.
        view.animationValue = (this.animator.animatedValue as Float)
        val value = view.colorEvaluator.evaluate(view.animationValue,
                view.context.getColor(view.startColorRes),
                view.context.getColor(view.endColorRes))
        view.currentColor = value as Int
        view.invalidate()
    }

}
