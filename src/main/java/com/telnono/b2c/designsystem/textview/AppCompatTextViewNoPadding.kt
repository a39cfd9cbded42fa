/*
 * Draws a text view's text trimmed to the glyphs' ink bounds, without font padding. onMeasure
 * sizes the view to the rectangle Paint.getTextBounds reports, and onDraw shifts the baseline so
 * that rectangle starts at the top-left corner. Both first copy typeface, color and size into
 * textPaint.
 */
package com.telnono.b2c.designsystem.textview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class  AppCompatTextViewNoPadding constructor(context: Context,
                                                  attrs: AttributeSet?) :
        AppCompatTextView(context, attrs,0) {
    val textPaint: Paint = Paint()
    val textBounds: Rect = Rect()

    init {
        // These values are copied here and copied again before each measure and draw, so later
        // changes to typeface, color or size are seen by textPaint.
        this.textPaint.typeface = this.getTypeface()
        this.textPaint.isAntiAlias = true
        this.textPaint.color = this.currentTextColor
        this.textPaint.textSize = this.textSize
    }

    private fun syncTextPaint() {
        this.textPaint.typeface = this.getTypeface()
        this.textPaint.color = this.currentTextColor
        this.textPaint.textSize = this.textSize
    }

    /**
     * super.onDraw is not called, so the single drawText below is all that gets rendered, on one
     * line with no wrapping.
     */
    override fun onDraw(canvas: Canvas) {
        syncTextPaint()
        val text = this.text.toString()
        val textLength = text.length
        if (textLength != 0) {
            this.textPaint.getTextBounds(text, 0, textLength, this.textBounds)
        }
        val left = this.textBounds.left
        val bottom = this.textBounds.bottom
        val x = -left
        // Move the bounds so the glyphs start at the view's origin
        this.textBounds.offset(x, -this.textBounds.top)
        // y works out to minus the original top, the baseline offset that puts the tallest glyph
        // at 0; for example, bounds with left 2, top -30 and bottom 8 give x -2 and y 30.
        val y = this.textBounds.bottom - bottom
        canvas.drawText(text, x.toFloat(), y.toFloat(), this.textPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        syncTextPaint()
        val text = this.text.toString()
        val textLength = text.length
        // For empty text the bounds keep their last value, so a view that never had text measures
        // 0 by 0.
        if (textLength != 0) {
            this.textPaint.getTextBounds(text, 0, textLength, this.textBounds)
        }
        this.setMeasuredDimension(this.textBounds.width(), this.textBounds.bottom - this.textBounds.top)
    }
}
