/*
 * Animator listener that moves a tracker's foreground segment to the animated value on each frame
 * and redraws it. The counter text is shown once, late in the animation. showText is shared state:
 * after its flag is set, no later frame refreshes the counter.
 */
package unnamed

import android.animation.ValueAnimator
import com.telnono.b2c.designsystem.trackers.progressiongoaltracker.ProgressionGoalTrackerView

class ProgressionGoalAnimationListener(
    val showText: ShowTextFlag,
    val mode: Int,
    val trackerView: ProgressionGoalTrackerView,
    val values: ProgressionGoalValues,
    val foregroundSegment: FloatArray
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val strokeWidth = ProgressionGoalTrackerView.strokeWidth
        val value = animator.animatedValue as Float
        // Past three quarters of the animation the counter text is shown once
        if (animator.animatedFraction > 0.75f && !showText.shown && mode == 1) {
            showText.shown = true
            trackerView.updateCounter(values, mode)
        }

        // The animated value must be a Float, or the cast above throws. foregroundSegment needs at
        // least two entries.
        foregroundSegment[1] = value
        trackerView.invalidate()
    }
}
