/*
 * A clickable Material card showing an icon and a line of text, set from XML attributes at
 * construction and afterwards through its properties. Setters write straight into the inflated
 * binding. The icon setter hands the new image to ImageCrossFade, and the text setter ends the
 * text view's shimmer and hides the view when the text is empty.
 */
package com.telnono.b2c.designsystem.card

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.shell.sitibv.motorist.america.R
import unnamed.CardLeadingIconBinding
import unnamed.CardStyleable
import unnamed.ImageCrossFade
import unnamed.hide
import unnamed.show

@SuppressLint("UseCompatLoadingForDrawables")
class ShellCardLeadingIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : MaterialCardView(context, attrs, 0) {

    /**
     * Inflated with attachToParent set to true, so no addView is needed.
     */
    private val binding = CardLeadingIconBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * No value is stored, and reading returns 0. A value of -1, the DEFAULT_VALUE used when the
     * attribute is missing, leaves the image untouched.
     */
    var icon: Int
        get() = 0
        set(value) {
            if (value != -1) {
                ImageCrossFade.crossFadeImage(
                    binding.shellCardLeadingIconImage, R.drawable.wallet_gs_ic_badge_success_24,
                    value
                )
            }
        }

    var text: String? = null
        set(value) {
            field = value
            binding.shellCardLeadingIconText.run {
                // The shimmer stops on every assignment, so a null or blank value also ends it
                // before the view is hidden.
                stopShimmer()
                with(this) {
                    if (value.isNullOrBlank()) {
                        hide()
                    } else {
                        setText(value)
                        show()
                    }
                }
            }
        }

    var maxLines: Int = 3
        set(value) {
            field = value
            binding.shellCardLeadingIconText.maxLines = value
        }

    init {
        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        // getDrawable is called twice so the card and the inner layout each get their own Drawable
        // object rather than sharing one.
        this.foreground = context.getDrawable(outValue.resourceId)
        binding.shellCardLeadingIconLayout.foreground = context.getDrawable(outValue.resourceId)
        context.theme.obtainStyledAttributes(attrs, CardStyleable.LEADING_ICON, 0, 0).apply {
            try {
                // Attribute index 1: text
                val textResourceId = getResourceId(1, 0)
                text = if (textResourceId != 0) {
                    context.getString(textResourceId)
                } else {
                    getString(1) ?: ""
                }
                // Attribute index 0: icon, index 2: max lines
                icon = getResourceId(0, DEFAULT_VALUE)
                maxLines = getInt(2, 3)
            } finally {
                recycle()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = -1
    }
}
