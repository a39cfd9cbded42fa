package unnamed

import android.animation.ValueAnimator
import android.graphics.RectF
import com.telnono.b2c.designsystem.progressindicator.ShellStepProgressIndicator

/**
 * Insets the animated rect of a step by the animated fraction of its base rect on every side.
 * When [advanceEnabled] is false, the next step is started once, as soon as the value reaches zero.
 */
internal class ShellStepOvershootListener(
    private val indicator: ShellStepProgressIndicator,
    private val stepIndex: Int,
    private val advanceEnabled: Boolean,
    private val overshootState: ShowTextFlag
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Runs on every animation frame, so the rect is resized in place rather than reallocated; both
     * lists are read by index and an out-of-range step is skipped.
     */
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) = with(indicator) {
        val value = valueAnimator.animatedValue as Float
        val scaledRect: RectF? = animatedRects.getOrNull(stepIndex)
        val currentRect: RectF? = baseRects.getOrNull(stepIndex)
        if (currentRect != null) {
            scaledRect?.apply {
                // A value of 0.1 on a 100-wide rect moves left and right in by 10 each, leaving
                // 80; any value at or above 0.5 inverts the rect.
                val wOffset = currentRect.width() * value
                val hOffset = currentRect.height() * value
                val left = currentRect.left + wOffset
                val top = currentRect.top + hOffset
                val right = currentRect.right - wOffset
                val bottom = currentRect.bottom - hOffset
                set(left, top, right, bottom)
            }
        }
        // Redraws even when no rect exists for this step, so the view still reflects other
        // changes.
        invalidate()

        // The shared flag makes the step advance happen at most once, even though many frames may
        // report a value at or below zero.
        if (!advanceEnabled && !overshootState.started && value <= 0f) {
            setStep(stepIndex + 1, false)
            overshootState.started = true
        }

    }
}
