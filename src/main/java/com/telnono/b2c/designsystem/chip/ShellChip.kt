package com.telnono.b2c.designsystem.chip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.google.android.material.card.MaterialCardView
import com.shell.sitibv.motorist.america.R
import unnamed.CardStyleable
import unnamed.ColorCompat
import unnamed.DimenUtils
import unnamed.DrawableTint
import unnamed.ShellChipBinding
import unnamed.hide
import unnamed.setOnLayoutListener
import unnamed.show

/**
 * This widget represents Chip component with 2 types (Filter and Choice Chips)
 * it has 4 status (Enable, Disable, Selected and Loading), also allows clicks.
 */
class ShellChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val fillWidth: Boolean = true
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Inflated without attaching so that the init block can add the root itself, after which the
     * background and foreground drawables are set on this card.
     */
    private val binding = ShellChipBinding.inflate(LayoutInflater.from(context), this, false)

    /**
     * Icon resource shown on the Chip, 0 for none.
     *
     */
    var iconResId: Int = 0
        set(value) {
            field = value
            // An icon counts as present exactly when the resource id is non-zero, and setChipState
            // checks this flag before tinting or showing the icon.
            hasIcon = value != 0
            setIconVisibility(hasIcon)
        }

    /**
     * Listener notified when the Chip is clicked.
     *
     */
    internal var chipClickListener: ChipClickListener? = null

    /**
     * Whether the Chip shows an icon.
     *
     */
    private var hasIcon: Boolean = false

    private val iconMargin: Int = DimenUtils.dpToPx(16f).toInt()

    /**
     * Set the text for the Chip.
     *
     */
        var text: String = ""
            set(value) {
                field = value
                binding.shellChipText.text = value
            }

    /**
     * Set the state for the Chip.
     *
     */
    var state: State = State.ENABLE
        set(value) {
            field = value
            setChipState(value)
        }

    /**
     * Enable of disable click Chip.
     *
     */
    var chipClickEnabled: Boolean = true
        set(value) {
            field = value
            binding.shellChipContainer.isClickable = value
        }

    /**
     * Set if the Chip has elevation on the view.
     *
     */
    var hasElevation: Boolean = false
        set(value) {
            field = value
            elevation = DimenUtils.dpToPx(if (value) 4f else 0f).toInt().toFloat()
        }

    /**
     * Whether the Chip has loading loader animation state.
     *
     */
    var hasLoadingState: Boolean = false

    /**
     * Type of the Chip.
     *
     */
    var type: Type = Type.FILTER

    /**
     * Attribute reading runs after addView, so that every property setter here can reach the
     * inflated child views.
     */
    init {
        addView(binding.root)
        background = ColorCompat.getDrawable(context, R.drawable.chip_background)
        foreground = ColorCompat.getDrawable(context, R.drawable.chip_ripple)

        // Attribute indices: 0 elevation, 1 loading state, 2 icon, 3 state, 4 text, 5 type.
        context.theme.obtainStyledAttributes(
            attrs,
            CardStyleable.ShellChip,
            0, 0
        ).apply {
            try {
                // A string resource takes precedence over a literal text value, and a missing
                // attribute gives an empty string rather than null.
                text = getResourceId(4, 0).let { textId ->
                    if (textId != 0) context.getString(textId)
                    else getString(4).orEmpty()
                }
                // The stored integer is used directly as an enum ordinal, so the XML values must
                // follow the declaration order (FILTER 0, CHOICE 1); an out-of-range value throws.
                type = Type.values()[getInt(5, Type.CHOICE.ordinal)]
                // The default is the current ENABLE ordinal, and assigning state here runs
                // setChipState once the binding is ready.
                state = State.values()[getInt(3, state.ordinal)]
                // Assigned after state, so when an icon is present it is tinted with the colour of
                // the state read from XML.
                iconResId = getResourceId(2, 0)
                hasLoadingState = getBoolean(1, false)
                // Cleared first so that no inherited card elevation remains when hasElevation
                // resolves to false.
                elevation = 0f
                hasElevation = getBoolean(0, false)
            } finally {
                // The TypedArray is returned to the pool even when an index is invalid or a
                // ordinal lookup throws.
                recycle()
            }
        }

        binding.root.setOnLayoutListener(ChipLayoutListener(this))

    }

    /**
     * Set the click listener for the Chip.
     *
     */
    fun setChipClickListener(listener: ChipClickListener) {
        chipClickListener = listener
    }

    private fun setChipState(state: State) {
        binding.run {
            shellChipText.setTextColor(ColorCompat.getColor(context, state.textColorResId))
            if (hasIcon) {
                // Only the icon drawable already set on the image view is tinted, so setting the
                // state before any icon exists skips this step.
                DrawableTint.Impl.setTint(shellChipIcon.drawable, ColorCompat.getColor(context, state.iconColorResId))
            }
            shellChipContainer.background = ColorCompat.getDrawable(context, state.backgroundDrawable)

            if (state == State.LOADING) {
                shellChipProgressBar.playAnimation()
                shellChipProgressBar.show()
                shellChipText.hide()
                shellChipIcon.hide()
            } else {
                // The backing field still holds the value being applied here, so this branch never
                // fires when called from the state setter.
                if (this@ShellChip.state == State.LOADING) this@ShellChip.state = State.SELECTED
                shellChipText.show()
                if (hasIcon) shellChipIcon.show()
                shellChipProgressBar.hide()
            }
        }
    }

    private fun setIconVisibility(isVisible: Boolean) {
        val textLayoutParams: ViewGroup.MarginLayoutParams
        val iconLayoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Icon size is fixed at 16dp square whatever the source drawable size is.
        iconLayoutParams.width = DimenUtils.dpToPx(16f).toInt()
        iconLayoutParams.height = DimenUtils.dpToPx(16f).toInt()
        // With an icon, the 16dp leading inset moves from the text onto the icon, leaving the text
        // with no start margin, so the overall padding stays balanced.
        if (isVisible) {
            iconLayoutParams.setMargins(
                iconMargin, 0, DimenUtils.dpToPx(4f).toInt(),
                0
            )
            textLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            textLayoutParams.setMargins(
                DimenUtils.dpToPx(0f).toInt(),
                DimenUtils.dpToPx(6f).toInt(),
                iconMargin,
                DimenUtils.dpToPx(6f).toInt()
            )
            binding.shellChipIcon.apply {
                setImageResource(iconResId)
                // Tinted immediately because setChipState only tints an icon that already exists,
                // and a later state change reapplies the tint.
                DrawableTint.Impl.setTint(drawable, ColorCompat.getColor(this@ShellChip.context, state.iconColorResId))
                show()
                layoutParams = iconLayoutParams
            }
        } else {
            binding.shellChipIcon.hide()
            textLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            textLayoutParams.setMargins(
                iconMargin,
                DimenUtils.dpToPx(6f).toInt(),
                iconMargin,
                DimenUtils.dpToPx(6f).toInt()
            )
        }

        binding.shellChipText.layoutParams = textLayoutParams
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (fillWidth) {
            // The size part of the measure spec is written as a width in pixels. Group chips pass
            // fillWidth = false, so this path is skipped for them.
            binding.shellChipContainer.layoutParams.width = View.MeasureSpec.getSize(widthMeasureSpec)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * This interface defines the listener callback for Chip clicks.
     */
    fun interface ChipClickListener {

        /**
         * This method is called when user clicks in the one Chip.
         *
         * @param state state of the chip.
         */
        fun onChipClicked(
            state: State
        )
    }

    /**
     * Class that represent all the types that a Chip can have.
     */
    enum class Type {
        /**
         * Filter type chip.
         */
        FILTER,

        /**
         * Choice type chip.
         */
        CHOICE
    }

    /**
     * Class that represent all the States that a Chip can have.
     */
    enum class State(
        @DrawableRes val backgroundDrawable: Int,
        @ColorRes val textColorResId: Int,
        @ColorRes val iconColorResId: Int
    ) {
        /**
         * Enable state chip.
         */
        ENABLE(
            R.drawable.chip_background,
            R.color.veryDarkGrey,
            R.color.veryDarkGrey,
        ),

        /**
         * Disable state chip.
         */
        DISABLE(
            R.drawable.chip_background_disabled,
            R.color.transparentVeryDarkGrey50,
            R.color.transparentVeryDarkGrey50,
        ),

        /**
         * Selected state chip.
         */
        SELECTED(
            R.drawable.chip_background_selected,
            R.color.whiteTextButton,
            R.color.whiteTextButton,
        ),

        /**
         * Loading animation state chip.
         */
        LOADING(
            R.drawable.chip_background,
            R.color.veryDarkGrey,
            R.color.veryDarkGrey,
        )
    }
}
