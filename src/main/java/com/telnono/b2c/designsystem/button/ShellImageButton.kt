package com.telnono.b2c.designsystem.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.shell.sitibv.motorist.america.R
import unnamed.LayoutShellImageButtomBinding
import unnamed.Styleables
import unnamed.hide
import unnamed.setSingleClickListener
import unnamed.show

/**
 * Shell custom view class for button.
 */
class ShellImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Shell Button Types:
     *
     * @property WHITE: represents white Shell button.
     * @property YELLOW: represents yellow Shell button.
     */
    enum class ButtonType {
        /**
         * WHITE must stay first: ordinal 0 is what a missing XML type attribute selects, and the
         * attribute's integer is used as the ordinal.
         */
        WHITE,
        YELLOW
    }

    /**
     * Assigned in init before any setter runs; both property setters write through it.
     */
    private val binding: LayoutShellImageButtomBinding

    /**
     * Button image source id.
     */
    var imageSourceId: Int = 0
        /**
         * Updates [ShellImageButton] icon source id.
         */
        set(value) {
            field = value
            binding.imageButton.setImageResource(value)
        }

    /**
     * Shell button type used to be enable in the view.
     */
    var type: ButtonType = ButtonType.WHITE
        get() = field
        /**
         * Shows the button matching the type and hides the other one.
         */
        set(value) {
            // Both buttons are in the layout at once; this keeps exactly one of them visible.
            field = value
            when (value) {
                ButtonType.YELLOW -> {
                    binding.shellYellowButton.show()
                    binding.shellWhiteButton.hide()
                }
                else -> {
                    binding.shellWhiteButton.show()
                    binding.shellYellowButton.hide()
                }
            }
        }

    init {
        // Inflated without attaching so the view can be bound first and then added once.
        val view = LayoutInflater.from(context).inflate(
            R.layout.layout_shell_image_buttom,
            this,
            false
        )

        binding = LayoutShellImageButtomBinding.bind(view)

        addView(view)

        // DEFAULT_FLAGS (0) serves as defStyleAttr, defStyleRes, the attribute index and the
        // default value. The binding must already exist, because the setters below touch it.
        with(context.theme.obtainStyledAttributes(attrs, Styleables.shellImageButton, DEFAULT_FLAGS, DEFAULT_FLAGS)) {
            try {
                // The attribute value must be 0 or 1; it indexes ButtonType by declaration order.
                type = ButtonType.values()[getInt(DEFAULT_FLAGS, DEFAULT_FLAGS)]
                imageSourceId = getResourceId(1, DEFAULT_FLAGS)
            } finally {
                // In finally so the TypedArray is returned even when the lookup above throws.
                recycle()
            }
        }

        // android:enabled is a framework attribute outside the custom styleable, so it is read
        // separately. It defaults to true and goes through the setEnabled override.
        with(context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.enabled))) {
            isEnabled = getBoolean(0, true)
            recycle()
        }

        binding.shellButtonLottieAnimation.setAnimation(R.raw.loading_action_dark)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Child views do not inherit the parent's enabled state, so both buttons get it
        // explicitly.
        binding.shellWhiteButton.isEnabled = enabled
        binding.shellYellowButton.isEnabled = enabled
    }

    /**
     * Sets [ShellImageButton] click listener accounting for multiple clicks issue.
     */
    fun setSingleClickListener(onClickListener: View.OnClickListener?) {
        // The same wrapper goes on both buttons. A null listener still installs a handler that
        // does nothing when clicked.
        val wrappedOnClick: (View) -> Unit = { v: View ->
            onClickListener?.onClick(v)
        }

        binding.shellWhiteButton.setSingleClickListener(wrappedOnClick)
        binding.shellYellowButton.setSingleClickListener(wrappedOnClick)
    }

    /**
     * Sets [ShellImageButton] click listener accounting for multiple clicks issue,
     * lambda version.
     */
    fun setSingleClickListener(onClick: ((View) -> Unit)?) {
        // A null lambda becomes a null listener, which ends up as a no-op click.
        setSingleClickListener(onClick?.let { listener -> View.OnClickListener { v -> listener(v) } })
    }

    companion object {
        /**
         * Default create attributes.
         */
        const val DEFAULT_FLAGS = 0
    }
}
