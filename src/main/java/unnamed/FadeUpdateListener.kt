package unnamed

import android.animation.ValueAnimator
import com.telnono.b2c.designsystem.textview.ShellTextView

/**
 * Fades the shimmer of a [ShellTextView] out: each animated value (255 to 0) is the gradient's
 * alpha.
 */
class FadeUpdateListener(private val view: ShellTextView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.gradientPaint.alpha = animation.animatedValue as Int
        view.invalidate()
    }
}
