/*
 * A FrameLayout that shows a MaterialButton and lays a centred Lottie loading animation over it.
 * Assigning viewModel runs setWithViewModelOrHide, which builds a new inner button only when the
 * type changes and then applies text, length filter, icon, enabled state, width and lines. It ends
 * by calling select() or deselect() to show or stop the loading animation. After that, the
 * viewModel setter sets text, ripple and background colours for the type. A null model hides the
 * whole view.
 */
package com.telnono.b2c.designsystem.button

import android.animation.AnimatorInflater
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import com.google.android.material.button.MaterialButton
import com.telnono.b2c.designsystem.animation.ShellLottieView
import com.shell.sitibv.motorist.america.R
import unnamed.MiniButtonClickHandler
import unnamed.ColorCompat
import unnamed.DimenUtils
import unnamed.setGone
import unnamed.setOnSingleClickListener
import unnamed.setVisible

/**
 * A simple implementation of a mini button.
 * With a looping loading animation and a text.
 */
class ShellMiniButton(context: Context, val attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    /**
     * A button type definition
     *
     * @property buttonStyle style resource applied to the button.
     */
    enum class ButtonType(@StyleRes val buttonStyle: Int) {
        /**
         * Each style is applied through a ContextThemeWrapper only when the inner button is
         * created, so a new type needs a new button.
         */
        PRIMARY(R.style.ShellMiniButton_PrimaryStyle),
        SECONDARY(R.style.ShellMiniButton_SecondaryStyle),
        SECONDARY_SOLID(R.style.ShellMiniButton_SecondarySolidButtonStyle)
    }

    /**
     * Null until the first non-null view model arrives, and every use goes through ?., so calls
     * made before then change nothing on screen.
     */
    private var button: MaterialButton? = null
    /**
     * Kept so that select() can put the drawable back on the button before making it fully
     * transparent.
     */
    private var icon: Drawable? = null
    /**
     * The last applied type, compared in setWithViewModelOrHide to decide whether to build a new
     * button; null before any model.
     */
    private var buttonType: ButtonType? = null
    @JvmField internal var selected: Boolean = false
    @JvmField internal var singleClickListener: OnClickListener? = null

    /**
     * Although lazy, init adds it straight away, so it is created with the view and starts hidden.
     */
    private val shellMiniButtonLottieAnimation by lazy {
        ShellLottieView(context, null).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also { layoutParam ->
                layoutParam.gravity = Gravity.CENTER
            }
            setGone()
            setAnimation(R.raw.loading_action_dark)
            stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.mini_button_elevation_animator)
        }
    }

    @ColorInt
    @ColorRes
    var buttonColor = R.color.button_yellow_background_color
        set(@ColorInt value) {
            field = value
            button?.setBackgroundColor(ColorCompat.getColor(context, buttonColor))
        }

    /**
     * The order matters: the model is applied first, which may build the button and calls
     * select/deselect, and only then are the type colours set. So for any non-null type this text
     * colour replaces the one deselect() sets.
     */
    var viewModel: MiniButtonViewModel? = null
        set(value) {
            field = value
            value.let { model ->
                setWithViewModelOrHide(model)
                button?.setTypeface(null, Typeface.NORMAL)
                when (buttonType) {
                    ButtonType.PRIMARY -> {
                        button?.setTextColor(ColorCompat.getColorStateList(context, R.color.button_yellow_text_color))
                        button?.setRippleColor(ColorCompat.getColorStateList(context, R.color.transparentWhite32))
                    }
                    ButtonType.SECONDARY, ButtonType.SECONDARY_SOLID -> {
                        button?.setTextColor(ColorCompat.getColorStateList(context, R.color.button_secondary_text_state_color))
                        if (buttonType == ButtonType.SECONDARY) {
                            button?.setBackgroundColor(ColorCompat.getColor(context, android.R.color.transparent))
                        } else {
                            button?.setBackgroundColor(ColorCompat.getColor(context, R.color.white))
                        }
                        button?.setRippleColor(ColorCompat.getColorStateList(context, R.color.transparentMidGrey16))
                    }
                    // No model has ever been applied, so there is no button to style.
                    null -> {}
                }
            }
        }

    init {
        // Added first; the button is later inserted at index 0, which keeps the animation drawn
        // above it.
        addView(shellMiniButtonLottieAnimation)

        // In the layout editor, a sample primary model is applied so that the preview shows a
        // button.
        if (isInEditMode) {
            viewModel = MiniButtonViewModel.PrimaryMiniButtonViewModel("visibleOnEditMode", null, 0x100)
            requestLayout()
        }
    }

    /**
     * The tint is always the secondary text state colour, whatever the button type.
     */
    private fun setIcon(drawable: Drawable?) {
        icon = drawable
        button?.icon = icon
        button?.setIconTint(ColorCompat.getColorStateList(context, R.color.button_secondary_text_state_color))
    }

    /**
     * A value of zero or below leaves any filter from an earlier model on the same button.
     */
    private fun setMaxLength(maxLength: Int) {
        if (maxLength > 0) {
            button?.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
    }

    private fun setText(text: String?) {
        button?.text = text
    }

    /**
     * Applies the given view model to the button, or hides the view when it is null.
     * The inner button is recreated whenever the button type changes.
     *
     * @param viewModel MiniButtonViewModel containing the view state
     */
    private fun setWithViewModelOrHide(viewModel: MiniButtonViewModel?) {
        viewModel?.let { model ->
            val reCreateButton = buttonType?.equals(model.type) != true
            buttonType = model.type

            if (reCreateButton) {
                button?.let { view -> removeView(view) }

                // The default elevation animator is cleared on the new button.
                button = MaterialButton(ContextThemeWrapper(context, checkNotNull(buttonType).buttonStyle), null).apply { stateListAnimator = null }
                // The click handler forwards to whatever listener is set at click time, so
                // setSingleClickListener works before or after the button is rebuilt; a selected (loading) button swallows it.
                MiniButtonClickHandler(this).let { handler -> button?.setOnSingleClickListener { handler.invoke(it) } }
                // Index 0 puts the button beneath the Lottie view.
                addView(button, 0)
            }

            setMaxLength(model.maxLength)
            setText(model.text)
            setIcon(model.icon?.let { iconId -> ColorCompat.getDrawable(context, iconId) })
            setEnabled(model.isEnabled)
            // The dp value is turned into pixels; for example, 100 dp at density 2 gives 200 px.
            model.maxWidthInDp?.let { maxWidth -> button?.maxWidth = DimenUtils.dpToPx(maxWidth.toFloat()).toInt() }
            button?.maxLines = model.maxLines
            button?.ellipsize = model.truncateAt

            // This runs last, so the loading state sets the final icon opacity and selected flag.
            if (model.isLoading) select() else deselect()
        } ?: kotlin.run {
            // The inner button keeps its earlier state while the view is gone.
            setGone()
        }
    }

    /**
     * Deselects the button and stops the loading animation.
     */
    fun deselect() {
        button?.isSelected = false
        // Restores the icon opacity that select() set to 0.
        button?.icon?.alpha = 255

        shellMiniButtonLottieAnimation.resetAnimation()
        shellMiniButtonLottieAnimation.setGone()
        // When called from the viewModel setter, this colour is then overridden for any non-null
        // type; when called directly, it stays.
        button?.setTextColor(ColorCompat.getColor(context, R.color.veryDarkGreyTextButton))
        selected = false
        button?.requestLayout()
    }

    /**
     * Returns whether the loading animation is visible.
     */
    fun isLottieVisible() = shellMiniButtonLottieAnimation.visibility == View.VISIBLE

    /**
     * Selects the button and shows the looping loading animation.
     */
    fun select() {
        selected = true
        button?.isSelected = true
        // The icon is set again and then made transparent, so it keeps its space while the
        // animation shows.
        button?.icon = icon
        button?.icon?.alpha = 0
        shellMiniButtonLottieAnimation.setVisible()
        // The animation is reset before it starts; the loop then runs from frame 34 up to
        // 146 without end.
        shellMiniButtonLottieAnimation.resetAnimation()
        shellMiniButtonLottieAnimation.apply {
            startLoopFrame = 34
            setMaxFrame(146)
            repeatCount = ValueAnimator.INFINITE
            playAnimation()
        }
    }
    /**
     * The value goes to ColorCompat.getColor, so it is looked up as a colour resource id.
     */
    fun setMiniButtonBackgroundColor(@ColorInt color: Int){
        button?.setBackgroundColor(ColorCompat.getColor(context, color))
    }

    /**
     * Also writes into the current view model, so the model and the inner button agree.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        button?.isEnabled = enabled
        viewModel?.isEnabled = enabled
    }

    /**
     * Only stores the listener; the handler built with the button reads it when a click happens,
     * so no rebuild is needed.
     */
    fun setSingleClickListener(listener: OnClickListener?) {
        singleClickListener = listener
    }

    fun setSingleClickListener(listener: ((View) -> Unit)?) {
        // Wraps the lambda in an OnClickListener; null clears the listener.
        setSingleClickListener(listener?.let { OnClickListener(it) })
    }
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
