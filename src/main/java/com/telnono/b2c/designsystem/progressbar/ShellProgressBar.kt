package com.telnono.b2c.designsystem.progressbar

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The design system's progress bar, shown while a page or list loads.
 */
open class ShellProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr) {

    init {
        if (attrs == null) isIndeterminate = true
    }

    /** Shows the bar spinning (a screen's loader while it works). */
    fun startLoading() {
        isIndeterminate = true
        visibility = VISIBLE
    }

    fun stopLoading() {
        visibility = GONE
    }
}
