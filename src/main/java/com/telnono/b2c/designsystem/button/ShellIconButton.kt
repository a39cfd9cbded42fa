/*
 * Wraps an inflated layout holding a primary inner button, a secondary inner button and a loading
 * animation into one custom view, and shows one inner button or the other according to type. XML
 * attributes are read once in init and pushed through the type, icon and text setters. Type is set
 * first because the icon and text setters send their value to whichever inner button the current
 * type selects. Enabled state and click listeners are copied onto both inner buttons, so whichever
 * one is shown behaves the same.
 */
package com.telnono.b2c.designsystem.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.shell.sitibv.motorist.america.R
import unnamed.LayoutShellIconButtonBinding
import unnamed.hide
import unnamed.setClick
import unnamed.show

/**
 * Shell Icon Button.
 * Can be [IconButtonType.PRIMARY] type (yellow background), [IconButtonType.PRIMARY_TEAL] type
 * (teal background) or [IconButtonType.SECONDARY] type.
 */

class ShellIconButton(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    /**
     * Inflated without attaching (false) and added in init, so the root is attached only once.
     */
    private val binding: LayoutShellIconButtonBinding =
        LayoutShellIconButtonBinding.inflate(LayoutInflater.from(context), this, false)

    var icon: Drawable? = null
        set(value) {
            field = value
            setButtonIcon(value)
        }

    var text: String = ""
        set(value) {
            field = value
            setButtonText(value)
        }

    /**
     * PRIMARY and PRIMARY_TEAL share the primary inner button and differ only in tint and loading
     * animation; SECONDARY falls into else, which shows the secondary button without changing its
     * colours.
     */
    var type: IconButtonType = IconButtonType.PRIMARY
        set(value) {
            field = value
            when (value) {
                IconButtonType.PRIMARY -> {
                    binding.shellPrimaryIconButton.show()
                    binding.shellSecondaryIconButton.hide()
                    with(binding.shellPrimaryIconButton) {
                        backgroundTintList = context.getColorStateList(R.color.button_yellow_background_color)
                        setTextColor(context.getColorStateList(R.color.button_yellow_text_color))
                    }
                    binding.shellIconButtonLottie.setAnimation(R.raw.loading_action_dark)
                }
                IconButtonType.PRIMARY_TEAL -> {
                    binding.shellPrimaryIconButton.show()
                    binding.shellSecondaryIconButton.hide()
                    with(binding.shellPrimaryIconButton) {
                        backgroundTintList = context.getColorStateList(R.color.button_teal_background_color)
                        setTextColor(context.getColorStateList(R.color.button_teal_text_color))
                    }
                    binding.shellIconButtonLottie.setAnimation(R.raw.loading_action_white)
                }
                else -> {
                    binding.shellPrimaryIconButton.hide()
                    binding.shellSecondaryIconButton.show()
                    binding.shellIconButtonLottie.setAnimation(R.raw.loading_action_dark)
                }
            }
        }

    companion object {
        /**
         * Serves as the zero default style and attribute arguments, and also as index 0 for the
         * enabled array and the type fallback.
         */
        private const val DEFAULT_INDEX = 0
    }

    init {
        addView(binding.root)

        // Retrieve attributes.
        context.theme.obtainStyledAttributes(attrs, R.styleable.ShellIconButton, DEFAULT_INDEX, DEFAULT_INDEX).apply {
            try {
                // The attribute integer is used as an enum ordinal: 0 gives PRIMARY, 1 SECONDARY
                // and 2 PRIMARY_TEAL, so reordering IconButtonType changes what existing layouts
                // select.
                type = IconButtonType.values()[getInt(0, DEFAULT_INDEX)]
                icon = getDrawable(1)
                // A string reference is resolved through the context; a literal value falls back
                // to getString(2), and no value at all gives an empty text.
                var resourceId = getResourceId(2, 0)

                text = if (resourceId != 0) {
                    context.getString(resourceId)
                } else {
                    getString(2) ?: ""
                }
            } finally {
                // Recycled in finally so the typed array is returned even if reading an attribute
                // throws.
                recycle()
            }
        }

        // Retrieve enabled attribute.
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.enabled)).apply {
            // Assigning isEnabled runs the setEnabled override below, which passes the XML value
            // to both inner buttons; a missing attribute means enabled.
            isEnabled = getBoolean(DEFAULT_INDEX, true)
            recycle()
        }

        // Clears the icon tint on both inner buttons so the drawable keeps its own colours.
        binding.shellPrimaryIconButton.iconTint = null
        binding.shellSecondaryIconButton.iconTint = null
    }

    private fun setButtonIcon(icon: Drawable?) {
        when (type) {
            IconButtonType.SECONDARY -> binding.shellSecondaryIconButton
            else -> binding.shellPrimaryIconButton
        }.icon = icon
    }

    private fun setButtonText(text: String) {
        when (type) {
            IconButtonType.SECONDARY -> binding.shellSecondaryIconButton
            else -> binding.shellPrimaryIconButton
        }.text = text
    }

    /**
     * Applies the enabled state to both inner buttons.
     */
    override fun setEnabled(isEnabled: Boolean) {
        super.setEnabled(isEnabled)
        binding.shellSecondaryIconButton.isEnabled = isEnabled
        binding.shellPrimaryIconButton.isEnabled = isEnabled
    }

    /**
     * Set click listener for this view.
     * @param viewClick the block to be executed when clicking this view.
     */
    fun setSingleClickListener(viewClick: OnClickListener?) {
        val listener: ((View) -> Unit) = { view ->
            viewClick?.onClick(view)
        }
        // The same wrapper goes to both inner buttons, so changing type does not require setting
        // the listener again; a null viewClick gives a listener that does nothing.
        binding.shellSecondaryIconButton.setClick(listener)
        binding.shellPrimaryIconButton.setClick(listener)
    }

    fun setSingleClickListener(func: ((View) -> Unit)?) {
        // Adapts the lambda to OnClickListener; null stays null and ends in the no-op wrapper
        // above.
        setSingleClickListener(func?.let { OnClickListener(it) })
    }

    /**
     * Button Types.
     */
    enum class IconButtonType {
        PRIMARY,
        SECONDARY,
        PRIMARY_TEAL
    }
}
