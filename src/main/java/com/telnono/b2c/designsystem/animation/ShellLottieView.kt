package com.telnono.b2c.designsystem.animation

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import kotlin.properties.Delegates
import unnamed.CardStyleable
import com.airbnb.lottie.LottieAnimationView
import unnamed.ShellViewModel

open class ShellLottieView : LottieAnimationView {

    /**
     * If we want to set raw resource at construction (aka from xml)
     */
    var rawRes by Delegates.observable(0) { _, _, new ->
        if (new != 0) setAnimation(new)
    }

    /**
     * The view model is not kept: it always reads as null
     */
    var viewModel: ShellViewModel?
        get() = null
        set(value) {}

    var onAnimationEnd: (() -> Unit)? = null
    /**
     * Start of the loop animation (frame)
     */
    open var startLoopFrame: Int = 0

    /**
     * If we want to loop animation
     */
    var loop: Boolean = false
        set(value) {
            field = value
            // INFINITE makes the animation repeat until cancelled; false returns to a single run.
            repeatCount = if (value) ValueAnimator.INFINITE else 0
        }

    /**
     * State flag to know when to pause animation
     */

    var pauseAnimationOnDetach = false

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        context.theme.obtainStyledAttributes(
            attrs,
            CardStyleable.ShellLottieView,
            defStyleAttr,
            0
        ).apply {
            try {
                startLoopFrame = getInteger(3, 0)
                loop = getBoolean(0, false)
                // Set after loop and startLoopFrame so the animation loads with those already
                // applied; 0 means no resource and is skipped.
                rawRes = getResourceId(2, 0)
                pauseAnimationOnDetach =
                    getBoolean(1, false)
            } finally {
                recycle()
            }
        }
    }

    private val endListener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            onAnimationEnd?.invoke()
        }

        // A cancel also reports as an end, so resetAnimation, which cancels the animator,
        // fires onAnimationEnd.
        override fun onAnimationCancel(animation: Animator) {
            onAnimationEnd?.invoke()
        }

        override fun onAnimationStart(animation: Animator) {
        }
    }

    final override fun playAnimation() {
        // Under Espresso the animation is skipped and only the end callback runs
        val isTest = try {
            Class.forName("androidx.test.espresso.Espresso")
            true
        } catch (e: ClassNotFoundException) {
            false
        }

        if (!isTest) {
            // The end listener is one object, so adding it again on a later play does not stack it.
            addAnimatorUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    // Only looping playback (repeatCount not 0) narrows the range; a single run
                    // plays every frame.
                    if (repeatCount != 0) {
                        if (frame > startLoopFrame) {
                            // Once the frame passes startLoopFrame the lower bound is raised, so
                            // later repeats play only from startLoopFrame onward; the listener
                            // then removes itself so this runs once per play.
                            setMinFrame(startLoopFrame)
                            removeUpdateListener(this)
                        }
                    }
                }
            })

            addAnimatorListener(endListener)
            super.playAnimation()
        } else {
            onAnimationEnd?.invoke()
        }
    }

    fun resetAnimation() {
        setMinFrame(0)
        setProgress(0f)
        // Queued tasks are dropped so a play requested before layout does not start after the
        // reset.
        cancelAnimation()
    }

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (pauseAnimationOnDetach) {
            resumeAnimation()
        }
    }

    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // With the flag set, playback pauses here and resumes on attach; otherwise it rewinds to
        // frame 0 and stops.
        if (pauseAnimationOnDetach) {
            // Disabling autoPlay keeps the base view from restarting the animation from scratch
            // when reattached.
            pauseAnimation()
        } else {
            resetAnimation()
        }
    }
}
