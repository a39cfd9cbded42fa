/*
 * A compact action button with an icon, an optional label and a tinted background, styled from XML
 * attributes. The init block inflates the layout and assigns each property, and each property's
 * setter applies its value to the views. Colors come from the nested Color enum as icon and
 * background tint pairs. disable applies the grey palette without changing the stored color and
 * textColor, so enable can restore them.
 */
package com.telnono.b2c.designsystem.button

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.shell.sitibv.motorist.america.R
import unnamed.CardStyleable
import unnamed.ColorCompat
import unnamed.LayoutShellActionButtonBinding
import unnamed.ViewExtensions

class ShellActionButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Each constant pairs an icon tint with a background tint; both are color resources resolved
     * only when they are applied.
     */
    enum class Color(@ColorRes val iconColor: Int, @ColorRes val backgroundColor: Int) {
        SHELL_DARK_BLUE(R.color.white, R.color.darkBlue), RECHARGE_TEAL(R.color.white, R.color.teal), SHELL_YELLOW(R.color.veryDarkGrey, R.color.yellow), DISABLE(R.color.midGrey, R.color.paleGrey)
    }

    var icon: Int? = null
        set(value) {
            field = value
            // -1 is the fallback from init when no icon attribute is set; in that case the image
            // is left unchanged.
            value?.let { if (it != -1) binding.actionButtonImage.setImageResource(it) }
        }

    var text: String? = null
        set(value) {
            field = value
            value.let {
                // Null or empty text hides the label with gone, so it takes no space.
                if (!it.isNullOrEmpty()) {
                    binding.actionButtonText.setText(it)
                    ViewExtensions.visible(binding.actionButtonText)
                } else {
                    ViewExtensions.gone(binding.actionButtonText)
                }
            }
        }

    var textColor: ShellTextView.TextViewColor = ShellTextView.TextViewColor.VERY_DARK_GREY
        set(value) {
            field = value
            setButtonTextColor(value)
        }

    var color: Color = Color.SHELL_DARK_BLUE
        set(value) {
            field = value
            setButtonColor(value)
        }

    val binding: LayoutShellActionButtonBinding

    init {
        binding = LayoutShellActionButtonBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)

        context.theme.obtainStyledAttributes(attrs, CardStyleable.ShellActionButton, DEFAULT_VALUE_STYLE_ATTR, DEFAULT_STYLE_RES).apply {
            try {
                icon = getResourceId(1, -1)

                // A string resource takes priority; otherwise the raw attribute string is used,
                // and a missing one becomes "", which hides the label.
                val textId = getResourceId(2, DEFAULT_VALUE_RES_ID)
                text = if (textId != DEFAULT_VALUE_RES_ID) {
                    context.getString(textId)
                } else {
                    getString(2) ?: ""
                }

                // The attribute holds an ordinal, and a value outside the enum range throws; for
                // Color below, 2 selects SHELL_YELLOW.
                textColor = ShellTextView.TextViewColor.values()[getInteger(3, ShellTextView.TextViewColor.VERY_DARK_GREY.ordinal)]
                // Set after the icon, because tinting skips an image that has no drawable yet.
                color = Color.values()[getInteger(0, Color.SHELL_DARK_BLUE.ordinal)]
            } finally {
                recycle()
            }
        }
    }

    private fun setButtonColor(colors: Color) {
        // SRC_IN repaints the whole drawable in the given color while keeping its alpha shape.
        if (binding.actionButtonImage.drawable != null) binding.actionButtonImage.setColorFilter(ColorCompat.getColor(context, colors.iconColor), PorterDuff.Mode.SRC_IN)
        if (binding.actionButtonBackground.drawable != null) binding.actionButtonBackground.setColorFilter(ColorCompat.getColor(context, colors.backgroundColor), PorterDuff.Mode.SRC_IN)
    }

    private fun setButtonTextColor(color: ShellTextView.TextViewColor) {
        binding.actionButtonText.textColor = color
    }

    fun disable() {
        // Only the views change; color and textColor keep their values for enable.
        setButtonColor(Color.DISABLE)
        setButtonTextColor(ShellTextView.TextViewColor.MID_GREY)
        binding.actionButtonLayout.isEnabled = false
    }

    fun enable() {
        setButtonColor(color)
        setButtonTextColor(textColor)
        binding.actionButtonLayout.isEnabled = true
    }

    companion object {
        private const val DEFAULT_STYLE_RES = 0
        private const val DEFAULT_VALUE_STYLE_ATTR = 0
        private const val DEFAULT_VALUE_RES_ID = 0
    }
}
