/*
 * Hosts an inflated visit-tracker layout that plays two raw animations and keeps its inner card
 * container pill-shaped with a raised or lowered shadow. animateElevation records the wanted
 * elevation in targetElevation and, when the container is not already there, starts an animator
 * between the two fixed levels. onLayout rounds the container, reapplies targetElevation unless
 * that animator is still running, and, once the tracker animation has a size, copies that size
 * onto the disk background.
 */
package com.telnono.b2c.designsystem.trackers.visittracker

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.shell.sitibv.motorist.america.R
import unnamed.DisplayUtils
import unnamed.LayoutShellFrVisitTrackerBinding
import unnamed.ViewExtensions

class FuelRewardsVisitTracker(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding: LayoutShellFrVisitTrackerBinding
    /**
     * Last requested elevation; onLayout reapplies it so a layout pass leaves the container at the
     * wanted level.
     */
    private var targetElevation = ELEVATION_HIGH
    /**
     * Most recently started animator, kept only so onLayout can tell whether an elevation change
     * is still in progress.
     */
    private var elevationAnimation: ObjectAnimator? = null

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.layout_shell_fr_visit_tracker, this, false) as RelativeLayout

        binding = LayoutShellFrVisitTrackerBinding.bind(view)
        addView(view)

        binding.visitTrackerAnimation.setAnimation(R.raw.tracker_payandsave)
        binding.visitTrackerLoader.setAnimation(R.raw.tracker_loader)
        ViewExtensions.prepare(binding.visitTrackerAnimation)
        // Called with false, so a new tracker starts with the low elevation as its target.
        animateElevation(false)
    }

    fun animateElevation(isCheckInButtonDisabled: Boolean) {
        if (isCheckInButtonDisabled) {
            targetElevation = ELEVATION_HIGH
            // Only starts an animator when the container's elevation differs from the target; the
            // animator always starts from the opposite level, not from the current value.
            if (binding.visitTrackerInnerContainer.elevation != ELEVATION_HIGH) {
                val animation: ObjectAnimator = ObjectAnimator.ofFloat(binding.visitTrackerInnerContainer, "cardElevation", ELEVATION_LOW, ELEVATION_HIGH)
                elevationAnimation = animation
                animation.start()
            }
        } else {
            targetElevation = ELEVATION_LOW
            if (binding.visitTrackerInnerContainer.elevation != ELEVATION_LOW) {
                val animation: ObjectAnimator = ObjectAnimator.ofFloat(binding.visitTrackerInnerContainer, "cardElevation", ELEVATION_HIGH, ELEVATION_LOW)
                elevationAnimation = animation
                animation.start()
            }
        }
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        if (binding.visitTrackerInnerContainer.height != 0) {
            // Half the height gives fully rounded ends, e.g. a 48px-high container gets radius 24.
            binding.visitTrackerInnerContainer.radius = (binding.visitTrackerInnerContainer.height / 2f)
            // Every layout pass with a measured container applies the last requested elevation,
            // unless an elevation animation is still running.
            if (elevationAnimation?.isRunning != true) {
                binding.visitTrackerInnerContainer.cardElevation = targetElevation
            }
            ViewExtensions.reveal(binding.visitTrackerInnerContainer)
        }

        // Resize background image container to mimic the animation dimensions.
        if (binding.visitTrackerAnimation.height > 0 && binding.visitTrackerDiskBackground.height == 0) {
            // The zero-height check makes this run at most once: after the first copy the
            // background is no longer zero high, so later passes skip it.
            binding.visitTrackerDiskBackground.layoutParams?.height = binding.visitTrackerAnimation.height
            binding.visitTrackerDiskBackground.layoutParams?.width= binding.visitTrackerAnimation.width
            // Changed layout params take effect only on a further layout pass, hence the explicit
            // request.
            binding.visitTrackerDiskBackground.requestLayout()
        }
    }

    companion object {
        /**
         * Pixel values computed once for the class and shared by every tracker.
         */
        private val ELEVATION_HIGH = DisplayUtils.dpToPx(16)
        private val ELEVATION_LOW = DisplayUtils.dpToPx(2)
    }
}
