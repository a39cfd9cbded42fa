package com.telnono.b2c.designsystem.image

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import coil.load

/**
 * The design system's image: with a [proportion] set, its height follows its measured width.
 */
open class ShellImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var proportion: Proportion? = null
        set(value) {
            field = value
            requestLayout()
        }

    /** Shows the image at [url], loaded in the background. */
    fun setImageUrl(url: String?) {
        load(url)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val ratio = proportion ?: return
        setMeasuredDimension(measuredWidth, measuredWidth * ratio.height / ratio.width)
    }
}
