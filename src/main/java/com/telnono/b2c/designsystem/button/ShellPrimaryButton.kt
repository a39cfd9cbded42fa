/*
 * A ShellMainButton whose text and type properties each build a new MainButtonViewModelParams from
 * a copy of the current one. Init sets a starting model first so the setters' casts succeed. It
 * then reads type and text from the XML attributes, and finally android:enabled.
 */
package com.telnono.b2c.designsystem.button

import android.content.Context
import android.util.AttributeSet
import unnamed.CardStyleable

/**
 * A simple implementation of a primary button.
 * With an eternal loading animation and a text.
 */
class ShellPrimaryButton(context: Context, attrs: AttributeSet?) :
    ShellMainButton(context, attrs, 0) {

    var text = ""
        set(value) {
            field = value
            // Casts the current model, so viewModel must still be a MainButtonViewModelParams
            // here.
            this.viewModel = MainButtonViewModel.MainButtonViewModelParams.copy(this.viewModel as MainButtonViewModel.MainButtonViewModelParams, value, null, false, false, 26)
        }

    var type: ButtonType = ButtonType.YELLOW
        set(value) {
            field = value
            // Maps each primary variant to the ShellMainButton colour of the same name.
            val color = when (value) {
                ButtonType.YELLOW -> ShellMainButton.MainButtonColor.YELLOW
                ButtonType.RED -> ShellMainButton.MainButtonColor.RED
                ButtonType.BLUE -> ShellMainButton.MainButtonColor.BLUE
                ButtonType.TEAL -> ShellMainButton.MainButtonColor.TEAL
            }
            this.viewModel = MainButtonViewModel.MainButtonViewModelParams.copy(this.viewModel as MainButtonViewModel.MainButtonViewModelParams, null, color, false, false, 25)
        }

    init {
        // Must come before the attribute reads, because the type and text setters copy this model.
        viewModel = MainButtonViewModel.MainButtonViewModelParams("", null, false, false, 26)
        context.theme.obtainStyledAttributes(attrs, CardStyleable.ShellPrimaryButton, 0, 0).apply {
            try {
                // The stored int is used as an ordinal; for example, 2 gives BLUE. With no
                // attribute the current YELLOW stays, and a value outside 0 to 3 throws.
                type = ButtonType.values()[getInt(0, type.ordinal)]
                // A string resource id is used first, then a literal string, and an empty text if
                // neither is set.
                val textId = getResourceId(2, 0)
                text = if (textId != 0) {
                    context.getString(textId)
                } else {
                    getString(2) ?: ""
                }
            } finally {
                recycle()
            }
        }
        context.obtainStyledAttributes(
                attrs,
                intArrayOf(
                        android.R.attr.enabled
                )
        ).let {
            // The button is enabled unless the attribute says otherwise.
            isEnabled = it.getBoolean(0, true)
            it.recycle()
        }
    }

    /**
     * Colour variants of the primary button.
     */
    enum class ButtonType {
        /**
         * The order counts, since XML values are read as ordinals.
         */
        YELLOW,
        RED,
        BLUE,
        TEAL,
    }
}
