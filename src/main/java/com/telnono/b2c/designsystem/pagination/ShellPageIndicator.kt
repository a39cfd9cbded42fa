/*
 * Draws a centred row of dots that is rebuilt from scratch whenever the current page changes.
 * setUpWithViewModel stores the page count and colour type, then draws page 0. Calling
 * setCurrentPage before setup draws nothing, because pages starts at 0.
 */
package com.telnono.b2c.designsystem.pagination

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.shell.sitibv.motorist.america.R
import unnamed.PageIndicatorViewModel
import unnamed.dpToPx

/**
 * Horizontal pagination indicator: one dot a page, the current one in the type's colour.
 */
class ShellPageIndicator(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    private var pages = 0
    private var type = ShellPageIndicatorType.YELLOW
    var currentPage = 0
        private set

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun setUpWithViewModel(viewModel: PageIndicatorViewModel) {
        pages = viewModel.pages
        type = viewModel.type
        setCurrentPage(0)
    }

    /**
     * A page outside 0 until pages leaves every dot unselected, but it is still stored as
     * currentPage.
     */
    fun setCurrentPage(page: Int) {
        currentPage = page
        removeAllViews()
        for (i in 0 until pages) {
            val dot = ImageView(context)
            // Each dot is dpToPx(10) across with dpToPx(3) on every side, so each takes 16 of
            // those units along the row.
            val size = dpToPx(10).toInt()
            dot.layoutParams = LayoutParams(size, size).apply {
                val margin = dpToPx(3).toInt()
                setMargins(margin, margin, margin, margin)
            }
            if (i == page) {
                dot.setImageResource(R.drawable.ic_pagination_selected)
                // Only the selected dot is tinted, with the type's colour resolved through the
                // context.
                dot.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, type.color))
            } else {
                dot.setImageResource(R.drawable.ic_pagination_unselected)
            }
            addView(dot)
        }
    }
}
