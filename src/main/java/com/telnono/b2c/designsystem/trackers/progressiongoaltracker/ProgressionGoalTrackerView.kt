/*
 * Draws a ring of equal segments around a counter, filling one segment per completed step toward a
 * goal total and animating the change between updates. setProgress validates its input and caches
 * it until the first layout. After that it rebuilds the segment start angles and filled arcs, then
 * picks a direct counter update, a chained fill animation or a chained empty animation. onDraw
 * paints grey track arcs and then red filled arcs from that shared state, and onMeasure sizes
 * their bounds. swapCounterAndIcon switches between the counter text and the completion icon,
 * instantly while idle and with a fade and scale otherwise.
 */
package com.telnono.b2c.designsystem.trackers.progressiongoaltracker

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.viewbinding.ViewBindings

import com.telnono.b2c.designsystem.image.ShellIcon
import com.telnono.b2c.designsystem.loading.MaskedLoadingView
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.shell.sitibv.motorist.america.R

import kotlin.math.abs

import unnamed.ProgressionGoalAnimationListener
import unnamed.ProgressionGoalAnimationUpdateListener
import unnamed.ProgressionGoalInterpolator
import unnamed.ProgressionGoalStatusRunnable
import unnamed.ProgressionGoalTrackerBinding
import unnamed.ProgressionGoalValues
import unnamed.ShowTextFlag
import unnamed.dpToPx
import unnamed.hide
import unnamed.isVisible
import unnamed.show

/**
 * Widget displaying a ProgressionGoalTracker.
 */
class ProgressionGoalTrackerView constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    /**
     * Oval that both arc sets are drawn in, set in onMeasure and inset by half the stroke width so
     * the stroke stays inside the view.
     */
    private val arcBounds = RectF()
    private val progressPaint: Paint
    private val trackPaint: Paint
    private val binding: ProgressionGoalTrackerBinding
    /**
     * Start angle in degrees of each segment, one per unit of total, rebuilt by setProgress.
     */
    private val angles = ArrayList<Float>()
    /**
     * Filled arcs as [startAngle, sweep] pairs drawn in red; the animations grow or shrink the
     * last entries.
     */
    private val animatedArcs = ArrayList<FloatArray>()
    /**
     * Degrees spanned by each segment, shared by all track arcs and filled arcs.
     */
    private var sweepAngle: Float = 0F
    /**
     * Previous total and count, used to work out how many segments to animate; before the first
     * layout they hold the pending values.
     */
    private var lastTotal = 0
    private var lastCount = 0
    private var laidOut = false
    /**
     * While true, counter updates apply without animation; swapCounterAndIcon clears it once
     * progressStatus has a non-zero total.
     */
    private var isIdle = true
    /**
     * Increment animator that currently drives a chain; setProgress nulls and cancels it so the
     * chain stops.
     */
    private var progressAnimator: ValueAnimator? = null

    var progressStatus: ProgressionGoalValues? = null
        set(value) {
            field = value
            // Posts a runnable carrying the new value and this view after 200 ms; Handler() binds
            // to the calling thread's looper.
            Handler().postDelayed(ProgressionGoalStatusRunnable(value, this), 200)
        }

    init {
        // Inflated without attaching, so the three required children can be checked before the
        // root is added.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_shell_progression_tracker_view, this, false)

        val loaderView = ViewBindings.findChildViewById<MaskedLoadingView>(view, R.id.loaderView)
        val visitTrackerCounterText = ViewBindings.findChildViewById<ShellTextView>(view, R.id.visitTrackerCounterText)
        val visitTrackerIcon = ViewBindings.findChildViewById<ShellIcon>(view, R.id.visitTrackerIcon)

        if (loaderView != null && visitTrackerCounterText != null && visitTrackerIcon != null) {
            val rootView: RelativeLayout = view as RelativeLayout
            binding = ProgressionGoalTrackerBinding(rootView, loaderView, visitTrackerCounterText, visitTrackerIcon)
            // ViewGroups skip onDraw by default, and this turns the arc drawing back on.
            setWillNotDraw(false)

            progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                .apply {
                    color = context.getColor(R.color.red)
                    strokeWidth = STROKE_WIDTH
                    style = Paint.Style.STROKE
                }

            trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                .apply {
                    color = context.getColor(R.color.paleGrey)
                    strokeWidth = STROKE_WIDTH
                    style = Paint.Style.STROKE
                }

            addView(rootView)
        } else {
            // Reports the first missing child in check order, so the exception names its resource.
            val missingId: Int = when {
                loaderView == null -> {
                    R.id.loaderView
                }
                visitTrackerCounterText == null -> {
                    R.id.visitTrackerCounterText
                }
                else -> {
                    R.id.visitTrackerIcon
                }
            }
            val resourceName: String = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    private fun setProgressWithRedColor(
        it: ProgressionGoalValues
    ) {
        // Formats the ARGB colour as hex and drops the first two digits, which for an opaque
        // colour are the alpha byte, leaving RRGGBB for the font tag.
        val hex = java.lang.String.format("%X", context.getColor(R.color.red)).substring(2)

        // Only the count is coloured, for example a red "3" followed by "/10" in the default
        // colour.
        binding.visitTrackerCounterText.text = Html.fromHtml("<font color=\"#$hex\">${it.count}</font>/${it.total}", Html.FROM_HTML_MODE_LEGACY)
    }

    internal fun animateDecrement(it: ProgressionGoalValues, index: Int) {
        val showText = ShowTextFlag()
        val anim: ValueAnimator
        // Arc being emptied; the update listener receives it, and it is removed when its animation
        // ends.
        val lastAnimation = animatedArcs.last()

        anim = ValueAnimator.ofFloat(sweepAngle, 0F)
        with(anim) {
            duration = 100
            interpolator = ProgressionGoalInterpolator()
            addUpdateListener(ProgressionGoalAnimationListener(showText, index, this@ProgressionGoalTrackerView, it, lastAnimation))
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    animatedArcs.remove(lastAnimation)
                    // Moves on to the previous arc until index reaches 1 or no arcs remain; with
                    // index 2, two arcs are emptied one after another.
                    if (index - 1 != 0) {
                        if (animatedArcs.isNotEmpty()) {
                            animateDecrement(it, index - 1)
                        }
                    }
                }
            })
            start()
        }
    }

    internal fun animateIncrement(it: ProgressionGoalValues, index: Int) {
        val showText = ShowTextFlag()
        val angle: Float
        val arcValues: FloatArray
        var anim: ValueAnimator
        // Index picks the segment to fill: for count 5 and index 2 it is angles[3], then angles[4]
        // on the next step. A zero count or a negative offset falls back to the first segment.
        if (it.count == 0 || (it.count - index) < 0) {
            angle = angles[0]
            arcValues = floatArrayOf(angle, 0F)
            animatedArcs.add(arcValues)
        } else {
            angle = angles[it.count - index]
            arcValues = floatArrayOf(angle, 0F)
            animatedArcs.add(arcValues)
        }

        anim = ValueAnimator.ofFloat(0F, sweepAngle)
        // Recorded so the end callback can tell whether setProgress has replaced this chain.
        progressAnimator = anim
        with(anim) {
            duration = 100
            interpolator = ProgressionGoalInterpolator()
            addUpdateListener(ProgressionGoalAnimationUpdateListener(showText, index, this@ProgressionGoalTrackerView, it, arcValues))
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Cancelling also fires onAnimationEnd, so the identity check stops a
                    // cancelled animator from starting the next step.
                    if (index - 1 != 0 && animation === progressAnimator) {
                        animateIncrement(it, index - 1)
                    }
                }
            })
            start()
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun updateCounter(it: ProgressionGoalValues, index: Int) {
        // True when count equals total; the goal is complete and the icon replaces the counter.
        val lastBoolean = it.total - it.count == 0

        when {
            it.count == 0 -> {
                swapCounterAndIcon(lastBoolean, index) {
                    binding.visitTrackerCounterText.text = "${it.count}/${it.total}"
                }
            }
            else -> {
                swapCounterAndIcon(lastBoolean, index) {
                    setProgressWithRedColor(it)
                }
            }
        }
    }

    internal fun swapCounterAndIcon(lastBoolean: Boolean, index: Int, onEnd: () -> Unit) {
        // Idle updates and index 0 (before layout or with an unchanged count) switch views
        // instantly; onEnd runs only when the counter is shown.
        if (isIdle || index == 0) {
            when {
                lastBoolean -> {
                    binding.visitTrackerCounterText.hide()
                    binding.visitTrackerIcon.show()
                }
                else -> {
                    binding.visitTrackerCounterText.show()
                    binding.visitTrackerIcon.hide()
                    onEnd()
                }
            }

            // Stays idle only while no progressStatus with a non-zero total has been set.
            isIdle = (progressStatus?.total ?: 0) == 0
        } else {
            // Fades out whichever view is showing, then grows in the view for the new state; when
            // both are the counter, it shrinks out and comes back with the new text.
            val visibleView: View = if (binding.visitTrackerIcon.isVisible) binding.visitTrackerIcon else binding.visitTrackerCounterText
            val hiddenView: View = if (lastBoolean) binding.visitTrackerIcon else binding.visitTrackerCounterText
            visibleView
                .animate()
                .alpha(0f)
                .scaleX(0.6f)
                .scaleY(0.6f)
                .setDuration(75)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        onEnd()
                        hiddenView.animateIn()
                        if (lastBoolean.not()) {
                            binding.visitTrackerIcon.hide()
                        }
                    }
                })
        }
    }

    /**
     * Call when the view should be updated with a new total and count.
     */
    fun setProgress(total: Int, count: Int) {
        var showLastAnimation: Int
        val diffBetweenTotal: Int
        val diffBetweenCount: Int
        val lap: Int
        var startAngle: Float
        val currentProgress = ProgressionGoalValues(total, count)

        if (isIdle.not()) {
            binding.loaderView.hide()
        }

        // Only totals from 2 to 19, with count between 0 and total, are drawn; anything else shows
        // the placeholder ring.
        if (total >= 20 || total < 2 || total < count || count < 0) {
            showPlaceholder()
            return
        }

        // Since views can be updated before layout, cache the values.
        if (!laidOut) {
            updateCounter(currentProgress, 0)

            lastCount = count
            lastTotal = total

            return
        }
        // With the total unchanged, lap is the change in count: going from 3/10 to 5/10 gives 7 −
        // 5 = 2 segments to fill, and from 5/10 to 3/10 gives −2 segments to empty.
        diffBetweenTotal = lastTotal - lastCount
        diffBetweenCount = currentProgress.total - currentProgress.count
        lap = diffBetweenTotal - diffBetweenCount
        // When animating, only the previous count is pre-filled, so the animation adds or removes
        // just the difference.
        showLastAnimation = if (isIdle) count else lastCount

        if (lap == 0 || isIdle || lastTotal != currentProgress.total) { // Normal progression
            showLastAnimation = count
        }

        // Circumference of a ring whose diameter is the height, with the height halved as an Int
        // first; a height of 200 gives 100 × 2π ≈ 628.3.
        val radius = height / 2 * 2 * Math.PI
        val arcLengthRatio = radius.toFloat()
        // Degrees covered by a 4 dp gap on that circumference; a 12 px gap gives 12 × 360 / 628.3
        // ≈ 6.88°.
        val donutSegmentDegrees = dpToPx(4F) * 360F / arcLengthRatio
        val segmentSweep = 360F - (donutSegmentDegrees * currentProgress.total)

        // With total 10 the gaps take 68.8°, leaving 291.2° and a sweepAngle of 29.12°. The first
        // segment starts half a gap after 270°, the top of the ring.
        sweepAngle = segmentSweep / currentProgress.total
        startAngle = 270F + (donutSegmentDegrees / 2)

        val runningAnimator = progressAnimator
        // Nulled before cancel, so the end callback of the cancelled animator fails its identity
        // check.
        progressAnimator = null
        runningAnimator?.cancel()

        angles.clear()
        animatedArcs.clear()

        for (i in 0 until currentProgress.total) {
            angles.add(startAngle)
            // Only segments below showLastAnimation start out filled.
            if (i < showLastAnimation) {
                animatedArcs.add(floatArrayOf(startAngle, sweepAngle))
            }
            startAngle += sweepAngle + donutSegmentDegrees
            // Wraps start angles back into the 0–360 range as the ring passes its starting side.
            if (startAngle >= 360F) {
                startAngle -= 360F
            }
        }

        when {
            // An idle view, an unchanged count or a changed total updates the text directly;
            // otherwise the sign of lap chooses filling or emptying.
            isIdle || lap == 0 || lastTotal != currentProgress.total -> {
                updateCounter(currentProgress, lap)
            }
            lap > 0 -> {
                animateIncrement(currentProgress, lap)
            }
            else -> {
                animateDecrement(currentProgress, abs(lap))
            }
        }

        // Stored only after a laid-out update, so the next call measures lap against this one.
        lastCount = currentProgress.count
        lastTotal = currentProgress.total
    }

    fun showPlaceholder() {
        binding.visitTrackerCounterText.show()
        binding.visitTrackerIcon.hide()
        // Ten empty segments pass validation, so the placeholder ring draws like a regular 0/10.
        setProgress(10, 0)
        if (!laidOut) {
            // Before layout, zeroing the cache makes the first onLayout call setProgress(0, 0),
            // which fails validation and comes back here to draw the placeholder.
            lastTotal = 0
            lastCount = 0
        }
        // Set after setProgress so the dash replaces the 0/10 text.
        binding.visitTrackerCounterText.text = "-"
        binding.visitTrackerCounterText.animateIn()
    }

    /**
     * @suppress
     */
    override fun onDraw(canvas: Canvas) {
        // Grey track for every segment comes first, then the red filled arcs are painted over it.
        angles.forEach {
            canvas.drawArc(arcBounds, it, sweepAngle, false, trackPaint)
        }
        animatedArcs.forEach {
            canvas.drawArc(arcBounds, it[0], it[1], false, progressPaint)
        }
    }

    /**
     * @suppress
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Only the first layout replays the values cached by setProgress; later layouts keep the
        // current drawing.
        if (!laidOut) {
            laidOut = true
            setProgress(lastTotal, lastCount)
        }
    }

    /**
     * @suppress
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        arcBounds.set(
            0f + STROKE_WIDTH / 2, 0f + (STROKE_WIDTH / 2),
            measuredWidth - (STROKE_WIDTH / 2), measuredHeight - (STROKE_WIDTH / 2)
        )
    }

    companion object {
        private val STROKE_WIDTH = dpToPx(8F)

        /**
         * Resets the view to faded and shrunk, then grows it to full size over 150 ms. Clearing
         * the listener stops the fade-out callback set in swapCounterAndIcon from firing again on
         * this view.
         */
        private fun View.animateIn() {
            alpha = 0f
            scaleX = 0.6f
            scaleY = 0.6f
            visibility = View.VISIBLE
            animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(150)
                .setListener(null)
        }
    }
}
