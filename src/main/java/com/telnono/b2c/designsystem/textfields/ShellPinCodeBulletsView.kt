/*
 * Draws a row of bulletCount circles spread evenly across the width. Callers move currentIndex and
 * invalidate, and onDraw picks each circle's colour from its index. removeBullet cancels any
 * running fill animation, steps currentIndex back one and resets currentColor to the end colour.
 */
package com.telnono.b2c.designsystem.textfields

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.shell.sitibv.motorist.america.R
import unnamed.dpToPx

/**
 * Row of PIN bullets. Bullets up to currentIndex are filled; the last one filled takes
 * currentColor while its fill animates (PinBulletsAnimatorListener). isError draws the filled ones
 * red.
 */
class ShellPinCodeBulletsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    @JvmField
    var bulletCount: Int = DEFAULT_BULLET_COUNT

    // -1 means no bullet is filled.
    @JvmField
    var currentIndex: Int = -1

    @JvmField
    var isError: Boolean = false

    @JvmField
    var animator: ValueAnimator? = null

    val colorEvaluator = ArgbEvaluator()
    val startColorRes: Int = R.color.paleGrey
    val endColorRes: Int = R.color.veryDarkGrey
    var animationValue: Float = 1f
    /**
     * Starts at the end colour, so a bullet filled without animation looks like the others that
     * are filled.
     */
    var currentColor: Int = context.getColor(endColorRes)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun removeBullet() {
        animator?.cancel()
        // Not clamped: removing when no bullet is filled takes the index to -2, which still draws
        // every bullet empty.
        currentIndex--
        currentColor = context.getColor(endColorRes)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (bulletCount <= 0) return
        val radius = BULLET_RADIUS_DP.dpToPx
        // Each bullet is centred in its own slice. A width of 400 with 4 bullets gives slices of
        // 100, with centres at 50, 150, 250 and 350.
        val step = width.toFloat() / bulletCount
        for (index in 0 until bulletCount) {
            // The order of checks matters: unfilled comes before error, so only filled bullets
            // turn red. With currentIndex 1 and no error, bullet 0 takes the end colour, bullet 1
            // takes currentColor, and bullets 2 and 3 take the start colour.
            paint.color = when {
                index > currentIndex -> context.getColor(startColorRes)
                isError -> context.getColor(R.color.red)
                index == currentIndex -> currentColor
                else -> context.getColor(endColorRes)
            }
            canvas.drawCircle(step * index + step / 2, height / 2f, radius, paint)
        }
    }

    companion object {
        const val DEFAULT_BULLET_COUNT = 4
        const val BULLET_RADIUS_DP = 8f
    }
}
