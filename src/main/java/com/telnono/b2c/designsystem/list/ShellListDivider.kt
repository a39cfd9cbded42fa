/*
 * Stacks a header label over a full-width line. The label hides itself when its text is empty, and
 * setStyle sizes and colours the line and may be called again at any time.
 */
package com.telnono.b2c.designsystem.list

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A divider between list items: an optional header text over a line. Style 0 is a thin line,
 * any other style a wider band that separates sections.
 */
open class ShellListDivider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val label = TextView(context).apply { visibility = View.GONE }
    private val line = View(context)

    var text: CharSequence?
        get() = label.text
        set(value) {
            label.text = value
            // Null and empty text both take the label out of the layout.
            label.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    init {
        orientation = VERTICAL
        addView(label, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // setStyle reads these layout params back, so the line must be added with params before it
        // runs.
        addView(line, LayoutParams(LayoutParams.MATCH_PARENT, dp(1f)))
        setStyle(0)
    }

    fun setStyle(style: Int) {
        // Reassigning layoutParams, not only changing height, makes the line lay out again. Style
        // 0 gives 1dp; style 1, or any other value, gives 8dp.
        line.layoutParams = line.layoutParams.apply { height = dp(if (style == 0) 1f else 8f) }
        line.setBackgroundColor(if (style == 0) Color.parseColor("#FFDDDDDD") else Color.parseColor("#FFF5F5F5"))
    }

    /**
     * toInt truncates, so 1.5 px becomes 1.
     */
    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
}
