/*
 * Builds a button view whose MaterialButton is created and configured from a view model, with a
 * Lottie animation drawn above it to show loading. Assigning viewModel drives everything. A null
 * model hides the view. A non-null model rebuilds the inner button only when its type changes,
 * then reapplies text, the icon tint flag, colours, icon, enabled state and loading, in that
 * order. The cached text and icon fields let hideLoading restore what showLoading blanked. Clicks
 * are not wired directly: each new button gets a ShellMainButtonClickHandler built with this view,
 * and setSingleClickListener only stores the listener in clickListener.
 */
package com.telnono.b2c.designsystem.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.button.MaterialButton
import com.telnono.b2c.designsystem.animation.ShellLottieView
import com.shell.sitibv.motorist.america.R
import unnamed.ColorCompat
import unnamed.ShellMainButtonClickHandler
import unnamed.dp
import unnamed.hide
import unnamed.setClick
import unnamed.show

open class ShellMainButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = DEFAULT_INDEX
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    private val shellButtonAnimationLottie: ShellLottieView by lazy {
        ShellLottieView(context, null)
    }

    /**
     * Null until the first non-null view model arrives; every helper uses ?. on it, so calls made
     * before then do nothing.
     */
    private var button: MaterialButton? = null

    private var type: MainButtonType? = null

    @JvmField
    internal var clickListener: OnClickListener? = null

    private var color: MainButtonColor? = null

    private var icon: Drawable? = null

    /**
     * Kept apart from the button's own text because showLoading clears the button text.
     */
    private var text: String = ""

    private var tintIcon: Boolean = false

    // Set when a null model hid the view, so that the next model shows it again.
    private var hiddenWithoutModel = false

    @JvmField
    internal var loading: Boolean = false

    /**
     * Assigning the same model again still runs the full setup again.
     */
    var viewModel: MainButtonViewModel? = null
        set(value) {
            field = value
            setUpButtonWithViewModelOrHide(value)
        }

    init {
        // Added before any button exists; buttons are later inserted at index 0, so the animation
        // stays the last child and draws on top.
        shellButtonAnimationLottie.apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER
            }
            hide()
            addView(this)
        }

        // Retrieve enabled attribute.
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.enabled)).apply {
            val enabled = getBoolean(DEFAULT_INDEX, true)
            this@ShellMainButton.isEnabled = enabled
            viewModel?.setEnabled(enabled)
            recycle()
        }

        /**
         * Shows a placeholder button in the layout editor.
         */
        if (isInEditMode) {
            viewModel = MainButtonViewModel.MainButtonViewModelParams("visibleOnEditMode", null, false, false, 26)
            requestLayout()
        }
    }

    private fun setButtonIcon(icon: Drawable?) {
        button?.icon = icon
    }

    private fun setColor(value: MainButtonColor?) {
        color = value
        // The model colour applies only to PRIMARY; a null colour leaves the tint the button
        // already had, and a null type (no model yet) does nothing.
        when (type) {
            MainButtonType.PRIMARY -> {
                when (color) {
                    MainButtonColor.RED -> applyColors(
                        R.color.button_red_background_color,
                        R.color.button_red_text_color,
                        R.raw.loading_action_white
                    )
                    MainButtonColor.YELLOW -> applyColors(
                        R.color.button_yellow_background_color,
                        R.color.button_yellow_text_color,
                        R.raw.loading_action_dark
                    )
                    MainButtonColor.TEAL -> applyColors(
                        R.color.button_teal_background_color,
                        R.color.button_teal_text_color,
                        R.raw.loading_action_white
                    )
                    MainButtonColor.BLUE -> applyColors(
                        R.color.button_blue_background_color,
                        R.color.button_blue_text_color,
                        R.raw.loading_action_white
                    )
                    null -> {
                    }
                }
            }
            MainButtonType.SECONDARY -> {
                // SECONDARY ignores the model colour and uses a transparent background with the
                // secondary text colour; the icon gets that colour too only when tintIcon is set.
                button?.iconTint = if (tintIcon) ColorCompat.getColorStateList(context, R.color.button_secondary_text_state_color) else null
                shellButtonAnimationLottie.setAnimation(R.raw.loading_action_dark)
                button?.setTextColor(ColorCompat.getColorStateList(context, R.color.button_secondary_text_state_color))
                button?.setBackgroundColor(ColorCompat.getColor(context, android.R.color.transparent))
                button?.setRippleColor(ColorCompat.getColorStateList(context, R.color.transparentMidGrey16))
            }
            else -> {
            }
        }
    }

    private fun setIcon(value: Drawable?) {
        icon = value
        setButtonIcon(value)
    }

    private fun setText(value: String) {
        text = value
        button?.text = value
    }

    private fun setUpButtonWithViewModelOrHide(value: MainButtonViewModel?) {
        // A non-null model runs the setup below; a null model falls through the elvis to the hide
        // branch.
        value?.apply {
            // Only a hide caused by a null model is undone here; a view hidden by other code stays
            // hidden when a model arrives.
            if (hiddenWithoutModel) this@ShellMainButton.show()
            hiddenWithoutModel = false
            // Example: PRIMARY followed by PRIMARY reuses the button, while PRIMARY followed by
            // SECONDARY removes it and builds a new one, because the style comes from a
            // ContextThemeWrapper and can only be applied at construction. The first model always
            // builds a button, since the previous type is null.
            val hasToCreateButton = this@ShellMainButton.type != type
            this@ShellMainButton.type = type

            if (hasToCreateButton) {
                button?.let {
                    removeView(button)
                }
                button = MaterialButton(
                    ContextThemeWrapper(context, checkNotNull(this@ShellMainButton.type).buttonStyle), null
                ).apply {
                    stateListAnimator = null
                    minimumHeight = 44.dp.toInt()
                    insetTop = 0
                    insetBottom = 0
                    this.setClick(ShellMainButtonClickHandler(this@ShellMainButton))
                }
                // Index 0 places the button beneath the loading animation.
                button?.let { addView(it, 0) }
            }

            this@ShellMainButton.setText(text)
            // Must come before setColor, which reads tintIcon when choosing the icon tint.
            this@ShellMainButton.tintIcon = isIconTintEnabled
            this@ShellMainButton.setColor(color)
            // The model's icon is a resource looked up here; a null icon clears the button icon.
            this@ShellMainButton.setIcon(icon?.let { ColorCompat.getDrawable(context, it) })
            button?.isEnabled = isEnabled

            // Runs last, so loading blanks the text and icon just applied, or restores them.
            if (isLoading) showLoading() else hideLoading()
        } ?: kotlin.run { this.hide(); hiddenWithoutModel = true }
    }

    /**
     * Loading utilities.
     */
    fun hideLoading() {
        shellButtonAnimationLottie.apply {
            resetAnimation()
            hide()
        }
        button?.text = text
        button?.icon = icon
        loading = false
        // Undoes the zero alpha set by showLoading; the icon stayed on the button while invisible,
        // so it kept its space in the layout.
        button?.icon?.alpha = 255
        button?.requestLayout()
    }

    fun showLoading() {
        loading = true
        shellButtonAnimationLottie.show()
        // Only the button's text is blanked; the text field keeps the value for hideLoading.
        button?.text = ""
        button?.icon?.alpha = 0
        shellButtonAnimationLottie.apply {
            startLoopFrame = 34
            setMaxFrame(146)
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
    }

    /**
     * MAIN BUTTONS CONFIGURATION AND CUSTOMIZATION
     */

    /**
     * Applies the given background colour, text colour and loading animation.
     *
     */
    fun applyColors(backgroundColor: Int, textColor: Int, animation: Int) {
        button?.apply {
            backgroundTintList = context.getColorStateList(backgroundColor)
            setTextColor(context.getColorStateList(textColor))
            // The icon follows the text colour only when tintIcon is set; otherwise it keeps its
            // own colours.
            iconTint = if (tintIcon) context.getColorStateList(textColor) else null
            setRippleColor(ColorCompat.getColorStateList(context, R.color.transparentWhite32))
        }
        shellButtonAnimationLottie.setAnimation(animation)
    }

    /**
     * Applies the enabled state to the button and its view model.
     */
    override fun setEnabled(isEnabled: Boolean) {
        super.setEnabled(isEnabled)
        button?.isEnabled = isEnabled
        // Keeps the model in step, because each model application copies its isEnabled to the
        // button.
        viewModel?.setEnabled(isEnabled)
    }

    /**
     * Set click listener for this view.
     * @param viewClick the block to be executed when clicking this view.
     */
    fun setSingleClickListener(viewClick: OnClickListener?) {
        // Nothing is attached to the button here; the listener is only held in clickListener.
        clickListener = viewClick
    }

    fun setSingleClickListener(func: ((View) -> Unit)?) {
        setSingleClickListener(func?.let { OnClickListener(it) })
    }

    /**
     * Button Styles.
     */
    enum class MainButtonType(val buttonStyle: Int) {
        /**
         * buttonStyle is the style wrapped around the context when the MaterialButton is created,
         * so it takes effect only when a new button is built.
         */
        PRIMARY(R.style.ShellMain_PrimaryButtonStyle),
        SECONDARY(R.style.ShellMain_SecondaryButtonStyle),
    }

    /**
     * Button Colors.
     */
    enum class MainButtonColor {
        YELLOW,
        RED,
        TEAL,
        BLUE
    }
}
