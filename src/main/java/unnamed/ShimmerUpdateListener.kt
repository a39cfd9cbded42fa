package unnamed

import android.animation.ValueAnimator
import com.telnono.b2c.designsystem.textview.ShellTextView

/**
 * Moves the shimmer gradient of a [ShellTextView]: each animated value (0 to 2) shifts it by that
 * many view widths.
 */
class ShimmerUpdateListener(private val view: ShellTextView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val shift = animation.animatedValue as Float * view.width
        view.matrix.setTranslate(shift, 0f)
        view.gradient?.setLocalMatrix(view.matrix)
        view.invalidate()
    }
}
