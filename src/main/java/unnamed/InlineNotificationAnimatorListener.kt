/*
 * Animates a notification's height: each animator frame writes the current integer value into the
 * view's layout height, then requests a new layout.
 */
package unnamed

import android.animation.ValueAnimator
import com.telnono.b2c.designsystem.inlinenotification.ShellInlineNotification

internal class InlineNotificationAnimatorListener(
    private val view: ShellInlineNotification
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        view.layoutParams.apply {
            // Needs an int-valued animator such as ValueAnimator.ofInt; any other value type
            // throws ClassCastException here.
            height = animator.animatedValue as Int
        }
        view.requestLayout()
    }

}
