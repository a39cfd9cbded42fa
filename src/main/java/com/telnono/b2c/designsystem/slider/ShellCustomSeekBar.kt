package com.telnono.b2c.designsystem.slider

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import com.shell.sitibv.motorist.america.R

/**
 * Custom Shell SeekBar that supports having a different progress color for each tick
 * Extended from the original Android SeekBar and modified its behavior to handle the case we need
 * Colored progress and colored ticks
 */
@SuppressLint("UseCompatLoadingForDrawables")
class ShellCustomSeekBar(context: Context, attrs: AttributeSet?) :
    AppCompatSeekBar(context, attrs, 0) {

    //region Properties
    private val darkTickMark: Drawable? = context.getDrawable(R.drawable.slider_tick_mark_dark)

    private val lightTickMark: Drawable? = context.getDrawable(R.drawable.slider_tick_mark_light)
    //endregion

    //region Constructor
    init {
        // Half the thumb width is padded on each side so the thumb centre can reach both ends of
        // the track without being clipped.
        setPadding(thumb.intrinsicWidth / 2, 0, thumb.intrinsicWidth / 2, 0)
    }
    //endregion

    //region Drawing
    private fun drawShellTickMarks(canvas: Canvas) {
        if (darkTickMark != null) {
            val count = max
            
            // With max of 0 or 1 no ticks are drawn, since there would be no inner tick.
            if (count > 1) {
                val w = darkTickMark.intrinsicWidth
                val h = darkTickMark.intrinsicHeight
                
                val thumbOffset =  thumb.intrinsicWidth / 2
                
                // A negative intrinsic size means the drawable has none, so a 2x2 px box centred
                // on the origin is used instead.
                val halfWidth = if (w >= 0) w / 2 else 1
                val halfHeight = if (h >= 0) h / 2 else 1
                darkTickMark.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight)
                val availableWidth = this@ShellCustomSeekBar.width - paddingLeft - paddingRight
                // The two thumb offset terms cancel, so spacing is the padded track width over
                // max; e.g. 300 px with max 10 gives 30 px between ticks.
                val spacing = ((availableWidth + this.thumbOffset * 2 - thumbOffset * 2).toFloat() / count.toFloat()).toFloat()

                val w2 = lightTickMark!!.intrinsicWidth
                val h2 = lightTickMark!!.intrinsicHeight
                val halfWidth2 = if (w2 >= 0) w2 / 2 else 1
                val halfHeight2 = if (h2 >= 0) h2 / 2 else 1
                lightTickMark!!.setBounds(-halfWidth2, -halfHeight2, halfWidth2, halfHeight2)
                // The origin moves to the first tick at the left padding and vertical centre, so
                // each tick drawable is centred on its position.
                canvas.translate((paddingLeft - this.thumbOffset + thumbOffset).toFloat(), (height / 2).toFloat())
                val saveCount = canvas.save()
                // The loop covers 0..max inclusive, giving max + 1 ticks; the tick at the current
                // progress is drawn in neither colour.
                for (i in 0..count) {
                    // ticks ahead of the progress are dark, ticks behind it are light
                    if (i > progress) {
                        darkTickMark.draw(canvas)
                    } else if (i < progress) {
                        lightTickMark!!.draw(canvas)
                    }
                    canvas.translate(spacing, 0f)
                }
                canvas.restoreToCount(saveCount)
            }
        }
    }
    //endregion

    //region Overrides
    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Ticks are drawn after the base SeekBar so they appear over the track.
        drawShellTickMarks(canvas)
    }
    //endregion
}
