/*
 * Each animation frame writes the animated value into the foreground segment's second slot and
 * redraws the tracker view; at stage 1 it also updates the counter once.
 */
package unnamed

import android.animation.ValueAnimator
import com.telnono.b2c.designsystem.trackers.progressiongoaltracker.ProgressionGoalTrackerView

class ProgressionGoalAnimationUpdateListener(
    private val showText: ShowTextFlag,
    private val stage: Int,
    private val view: ProgressionGoalTrackerView,
    private val values: ProgressionGoalValues,
    private val foregroundSegment: FloatArray
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val completedPercent = animator.animatedValue as Float
        // Fires after three quarters of the run (a fraction of 0.8 passes, 0.7 does not); setting
        // the shared flag blocks later frames.
        if (animator.animatedFraction > 0.75f && !showText.value) {
            if (stage == 1) {
                showText.value = true
                view.updateCounter(values, stage)
            }
        }
        foregroundSegment[1] = completedPercent
        view.invalidate()
    }
}
