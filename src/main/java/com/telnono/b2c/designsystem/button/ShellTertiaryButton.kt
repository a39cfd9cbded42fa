/*
 * An underlined MaterialButton configured entirely by assigning a TertiaryButtonViewModel, which
 * sets its text, text appearance, enablement and visibility.
 */
package com.telnono.b2c.designsystem.button

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import com.google.android.material.button.MaterialButton
import com.shell.sitibv.motorist.america.R
import unnamed.gone

/**
 * Button View for the TERTIARY cta
 */
class ShellTertiaryButton @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    MaterialButton(ContextThemeWrapper(context, R.style.ShellButtonTertiaryVeryDarkGreyStyle), attributeSet, 0) {
    /**
     * Each assignment, null included, reapplies the model at once; null hides the button.
     */
    var viewModel: TertiaryButtonViewModel? = null
        set(value) {
            field = value
            setUpWithViewModel(value)
        }

    private fun setUpWithViewModel(value: TertiaryButtonViewModel?) {
        value?.run {
            this@ShellTertiaryButton.visibility = View.VISIBLE
            this@ShellTertiaryButton.text = this.text
            // Matches on the enum's int code; a type matching neither case leaves the current text
            // appearance in place.
            when (this.type.type) {
                ButtonType.VERY_DARK_GREY.type -> setTextAppearance(R.style.ShellButtonTertiaryVeryDarkGreyStyle)
                ButtonType.WHITE.type -> setTextAppearance(R.style.ShellButtonTertiaryWhiteStyle)
            }
            this@ShellTertiaryButton.isEnabled = this.isEnabled
        } ?: gone()
    }

    enum class ButtonType(val type: Int) {
        VERY_DARK_GREY(1), WHITE(2)
    }

    init {
        // The underline flag is added to the existing paint flags once, at construction.
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // In the layout editor a placeholder model makes the button visible for preview.
        if (isInEditMode) {
            viewModel = TertiaryButtonViewModel("visibleOnEditMode", ButtonType.VERY_DARK_GREY)
            requestLayout()
        }
    }
}
