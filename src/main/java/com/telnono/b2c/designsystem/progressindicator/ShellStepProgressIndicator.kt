package com.telnono.b2c.designsystem.progressindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.shell.sitibv.motorist.america.R

/**
 * The design system's step progress indicator (declared nowhere; written from the modular tracker's
 * calls): a row of [numberOfSteps] bars, the first [progression] of them filled.
 */
class ShellStepProgressIndicator(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var numberOfSteps = 0
    private var progression = 0
    private var onAnimationEndListener: (() -> Unit)? = null
    private val rect = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setNumberOfSteps(steps: Int) {
        numberOfSteps = steps
        invalidate()
    }

    fun getProgression(): Int = progression

    /** Fills the first [steps] bars; the end listener is told once the new progression is drawn. */
    fun setProgression(steps: Int) {
        progression = steps
        invalidate()
        post { onAnimationEndListener?.invoke() }
    }

    /** No step done yet: every bar shows empty. */
    fun showEmptyAnimation() {
        setProgression(0)
    }

    fun setOnAnimationEndListener(listener: (() -> Unit)?) {
        onAnimationEndListener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (numberOfSteps <= 0) return
        val gap = height.toFloat()
        val stepWidth = (width - gap * (numberOfSteps - 1)) / numberOfSteps
        for (step in 0 until numberOfSteps) {
            val left = step * (stepWidth + gap)
            rect.set(left, 0f, left + stepWidth, height.toFloat())
            paint.color = ContextCompat.getColor(context, if (step < progression) R.color.tracker_step_done else R.color.tracker_step_empty)
            canvas.drawRoundRect(rect, gap, gap, paint)
        }
    }
}
