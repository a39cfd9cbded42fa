/*
 * A ShellMainButton that starts with an enabled, not loading SecondaryButtonViewModel with empty
 * text and then takes its text from XML. Setting text builds a new model that keeps the other
 * fields of the current one.
 */
package com.telnono.b2c.designsystem.button

import android.content.Context
import android.util.AttributeSet
import unnamed.CardStyleable

/**
 * A simple implementation of a secondary button.
 * With an eternal loading animation and a text.
 */
class ShellSecondaryButton(context: Context, attrs: AttributeSet?) : ShellMainButton(context, attrs, 0) {

    var text = ""
        set(value) {
            field = value
            val model = this.viewModel as MainButtonViewModel.SecondaryButtonViewModel
            // Copies icon, enabled, loading and tint from the current model and changes only the
            // text.
            this.viewModel = MainButtonViewModel.SecondaryButtonViewModel(value, model.icon, model.isEnabled, model.isLoading, model.isIconTintEnabled)
        }

    init {

        viewModel = MainButtonViewModel.SecondaryButtonViewModel("", null, true, false, false)
        context.theme.obtainStyledAttributes(attrs, CardStyleable.ShellSecondaryButton, 0, 0).apply {
            try {
                // A string resource id is used first, then a literal string, then an empty text.
                val textId = getResourceId(0, 0)
                text = if (textId != 0) {
                    context.getString(textId)
                } else {
                    getString(0) ?: ""
                }
            } finally {
                recycle()
            }
        }
    }

}
