/*
 * Copies each frame's animated value into the PIN bullets view and invalidates it so it redraws;
 * the animator must produce Floats or the cast throws.
 */
package unnamed

import android.animation.ValueAnimator
import com.telnono.b2c.designsystem.textfields.ShellPinCodeBulletsView

class PinCodeBulletsAnimatorListener(
    private val pinCodeView: ShellPinCodeBulletsView,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        pinCodeView.animationValue = animation.animatedValue as Float
        pinCodeView.invalidate()
    }
}
