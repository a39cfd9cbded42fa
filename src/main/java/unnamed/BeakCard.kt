package unnamed

import android.animation.TimeInterpolator
import android.app.Activity
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

/**
 * A beak card: views shown over the screen on a coloured background, one per spotlight target
 * (declared nowhere; written from the EV station locator's calls). show lays the overlay over the
 * activity's content and tells each target it started; dismiss takes it away and tells them it
 * stopped.
 */
class BeakCard(private val activity: Activity, private val targets: List<SpotlightTarget>, private val backgroundColor: Int) {
    private var overlay: FrameLayout? = null

    fun show() {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        overlay = FrameLayout(activity).apply {
            setBackgroundColor(backgroundColor)
            targets.forEach { target -> target.view?.let { addView(it) } }
        }
        content.addView(overlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        targets.forEach { it.options?.onStarted() }
    }

    fun dismiss() {
        val shown = overlay ?: return
        overlay = null
        (shown.parent as? ViewGroup)?.removeView(shown)
        targets.forEach { it.options?.onStopped() }
    }

    class Builder(private val activity: Activity) {
        private var targets: List<SpotlightTarget> = emptyList()
        var backgroundColor: Int = 0

        fun setTargets(targets: List<SpotlightTarget>): Builder {
            this.targets = targets
            return this
        }

        fun build(): BeakCard = BeakCard(activity, targets, backgroundColor)
    }
}

/**
 * The spotlight's shape around a beak card's anchor: a rounded rectangle of the anchor's size
 * (declared nowhere; written from the EV station locator's call), drawn growing as the circle
 * ripple grows.
 */
class RoundRectRippleEffect(private val height: Int, private val width: Int, private val radius: Float) : CanvasAnimation {
    override fun getDuration(): Long = 500L

    override fun getInterpolator(): TimeInterpolator = DecelerateInterpolator(2.0f)

    override fun draw(canvas: Canvas, pointF: PointF, f: Float, paint: Paint) {
        val halfWidth = width * f / 2
        val halfHeight = height * f / 2
        canvas.drawRoundRect(RectF(pointF.x - halfWidth, pointF.y - halfHeight, pointF.x + halfWidth, pointF.y + halfHeight), radius, radius, paint)
    }
}

/**
 * The EV station locator's beak card target (declared nowhere; written from its call): when the
 * target stops, the tab's card is dismissed.
 */
class BeakCardTargetListener(private val fragment: EvStationLocatorFragment) : StateCallbacks {
    override fun onStarted() {}

    override fun onStopped() {
        fragment.dismissBeakCard()
    }
}
