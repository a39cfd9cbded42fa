/*
 * Implements a compact label view that shows an icon, a text or both, inside a RelativeLayout
 * whose children come from an inflated binding. Each public property setter applies its change
 * straight to the child views, padding and minimum size, so the order of assignment matters. Both
 * labelIconResource and labelType set horizontal padding, so whichever is set last wins. The icon
 * tint is applied only to a drawable already present, and labelType's MINI_LABEL branch sets a
 * text style that a later textStyle assignment replaces. The init block and setUpWithViewModel
 * both assign in an order where type, style and colour come last.
 */
package com.telnono.b2c.designsystem.label

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.shell.sitibv.motorist.america.R
import unnamed.ColorCompat
import unnamed.DrawableTint
import unnamed.LayoutShellLabelBinding
import unnamed.dpToPx
import unnamed.hide
import unnamed.show

/**
 * A label implementation which may show an icon, a text or both
 */
class ShellLabel constructor(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs, 0) {

    /**
     * Inflated with this view as the parent; every setter below reaches the icon and text children
     * only through this binding.
     */
    private val binding =
        LayoutShellLabelBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Icon resource to be displayed in the label icon
     */
    var labelIconResource: Int? = null
        set(value) {

            field = value

            val padding = TEXT_PADDING

            // Both null and 0 mean no icon, since the attribute read in init falls back to 0 when
            // no icon is given.
            if (value != null && value != 0) {
                with(binding.shellLabelIcon) {
                    show()
                    setImageResource(value)
                }

                // With an icon the start padding shrinks to 4dp and the end stays 8dp; without one
                // both sides are 8dp. A later labelType assignment replaces this padding.
                setPadding(
                    ICON_START_PADDING,
                    0,
                    padding,
                    0
                )
            } else {
                binding.shellLabelIcon.hide()
                setPadding(
                    padding,
                    0,
                    padding,
                    0
                )
            }
        }

    /**
     * Drawable resource to be used as the label background
     */
    var labelBackgroundColor = LabelBackgroundColor.RED
        set(value) {
            field = value
            // The enum holds a drawable resource, not a colour, so this replaces the whole
            // background drawable of the label.
            setBackgroundResource(value.backgroundColorDrawable)
        }

    /**
     * Text which is going to be shown in the ShellLabelText text view
     */
    var labelText: String? = null
        set(value) {
            field = value
            binding.shellLabelText.text = value
        }

    /**
     * Type of layout the component is going to use to show data
     */
    var labelType = LabelType.ICON_AND_TEXT
        set(value) {

            field = value

            // Each branch sets visibility, layout rules, padding and sometimes sizes, but no
            // branch resets what another branch set. The MINI types' 18dp minimum size and 16dp
            // icon size therefore stay after switching to any other type.
            when (value) {
                LabelType.TEXT_ONLY -> {
                    with(binding.shellLabelText) {
                        show()
                    }
                    with(binding.shellLabelIcon) {
                        hide()
                    }
                    // CENTER_IN_PARENT takes -1 (RelativeLayout.TRUE). The rule is removed again
                    // only when switching to ICON_AND_TEXT.
                    with(binding.shellLabelText.layoutParams as LayoutParams) {
                        // Centring the text only works well while the icon is hidden;
                        // ICON_AND_TEXT removes this rule again.
                        addRule(CENTER_IN_PARENT, -1)
                    }
                    setPadding(
                        TEXT_PADDING,
                        0,
                        TEXT_PADDING,
                        0
                    )
                }
                LabelType.ICON_ONLY -> {
                    with(binding.shellLabelText) {
                        hide()
                    }
                    with(binding.shellLabelIcon) {
                        // The icon is made visible even when labelIconResource is null or 0,
                        // leaving an empty view.
                        show()
                        // Also removed only when switching to ICON_AND_TEXT.
                        with(layoutParams as LayoutParams) {
                            addRule(CENTER_IN_PARENT, -1)
                        }
                    }
                    setPadding(
                        ICON_ONLY_PADDING,
                        0,
                        ICON_ONLY_PADDING,
                        0
                    )
                }
                LabelType.MINI_LABEL_ICON_ONLY -> {
                    with(binding.shellLabelText) {
                        hide()
                    }
                    with(binding.shellLabelIcon) {
                        show()
                        with(layoutParams as LayoutParams) {
                            // Only the end margin is cleared; the centring rule is not added here,
                            // unlike ICON_ONLY.
                            setMarginEnd(dpToPx(0f).toInt())
                        }
                    }
                    // Only the MINI types use vertical padding (1dp top and bottom) and a 1dp
                    // horizontal inset. For example, a 16dp icon plus 1dp on each side gives 18dp,
                    // which matches MINI_WIDTH and MINI_HEIGHT.
                    setPadding(
                        MINI_ICON_ONLY_PADDING,
                        VERTICAL_PADDING,
                        MINI_ICON_ONLY_PADDING,
                        VERTICAL_PADDING
                    )
                    minimumWidth = MINI_WIDTH
                    minimumHeight = MINI_HEIGHT
                    binding.shellLabelIcon.apply {
                        layoutParams.width = ICON_WIDTH
                        layoutParams.height = ICON_HEIGHT
                    }
                }
                LabelType.MINI_LABEL -> {
                    with(binding.shellLabelText) {
                        // Icon visibility is left as it is, so a MINI_LABEL shows an icon only if
                        // labelIconResource set one.
                        show()
                    }
                    setPadding(
                        MINI_LABEL_PADDING,
                        VERTICAL_PADDING,
                        MINI_LABEL_PADDING,
                        VERTICAL_PADDING
                    )
                    minimumWidth = MINI_WIDTH
                    minimumHeight = MINI_HEIGHT
                    binding.shellLabelIcon.apply {
                        layoutParams.width = ICON_WIDTH
                        layoutParams.height = ICON_HEIGHT
                    }

                    // Sets the text view directly, so the label's own textStyle field keeps its
                    // old value. Because init and setUpWithViewModel assign textStyle after
                    // labelType, their value replaces CAPTION.
                    binding.shellLabelText.apply {
                        textStyle =
                            ShellTextView.TextViewStyle.CAPTION
                                ?: DEFAULT_TEXT_STYLE
                        
                    }
                }
                // This branch shows the text, clears the centring rules of earlier types and
                // resets padding; icon visibility follows labelIconResource.
                LabelType.ICON_AND_TEXT -> {
                    with(binding.shellLabelText) {
                        show()
                        (layoutParams as LayoutParams).removeRule(CENTER_IN_PARENT)
                    }
                    (binding.shellLabelIcon.layoutParams as LayoutParams).removeRule(CENTER_IN_PARENT)
                    // The 4dp start and 8dp end padding replaces whatever labelIconResource set
                    // before, whether or not an icon is shown.
                    setPadding(
                        MINI_START_PADDING,
                        0,
                        MINI_END_PADDING,
                        0
                    )
                }
            }
        }

    /**
     * Defines the text style
     */
    var textStyle = DEFAULT_TEXT_STYLE
        set(value) {
            field = value
            binding.shellLabelText.textStyle = value
        }

    /**
     * Defines the text color
     */
    var textAndTintColor = DEFAULT_TEXT_COLOR
        set(value) {
            field = value
            // The colour resource is resolved once against the current context and then used for
            // the text and, by resource id, for the icon tint.
            val color = context.getColor(value.colorId)

            with(binding.shellLabelText) {
                setTextColor(color)
            }

            // Tints only the drawable the icon holds now. An icon set after this colour is not
            // tinted until textAndTintColor is assigned again.
            setIconTintColor(value.colorId)
        }

    init {
        // Not clickable by default, so touches are left for the parent to handle.
        isClickable = false
        minimumWidth = MIN_WIDTH
        minimumHeight = MIN_HEIGHT

        // Styled attributes are read with no default style or style resource, so only values from
        // the XML tag or the theme apply.
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ShellLabel,
            0,
            0
        )

        // Attribute indices: 0 background, 1 icon, 2 text, 3 type, 4 text color, 5 text style
        try {
            // A string resource reference takes priority; a literal string is used otherwise, and
            // an empty string when the attribute is absent.
            val textResourceId: Int = attributes.getResourceId(
                2, 0
            )

            labelText = if (textResourceId != 0) {
                context.getString(textResourceId)
            } else {
                attributes.getString(2) ?: ""
            }

            // The XML integer is used directly as an enum ordinal. Reordering the enum constants
            // changes which XML value maps to which background, and an out-of-range value throws
            // when indexing values().
            labelBackgroundColor =
                LabelBackgroundColor.values()[attributes
                    .getInt(
                        0,
                        LabelBackgroundColor.RED.ordinal
                    )]

            // The icon is set before labelType, so the padding chosen by the type branch replaces
            // the icon-based padding.
            labelIconResource =
                attributes.getResourceId(
                    1,
                    0
                )

            labelType =
                LabelType.values()[attributes.getInt(
                    3,
                    LabelType.ICON_AND_TEXT.ordinal
                )]

            // These are assigned after labelType, so they replace the CAPTION style MINI_LABEL
            // applies, and the colour tints the icon loaded above.
            textStyle =
                ShellTextView.TextViewStyle.values()[attributes.getInteger(
                    5,
                    DEFAULT_TEXT_STYLE.ordinal
                )]

            textAndTintColor =
                ShellTextView.TextViewColor.values()[attributes.getInteger(
                    4,
                    DEFAULT_TEXT_COLOR.ordinal
                )]

        } finally {
            // Recycled in finally so the typed array is released even if an ordinal lookup throws.
            attributes.recycle()
        }
    }

    /**
     * Receives the colour resource id from textAndTintColor, not a resolved colour. If no drawable
     * is set, nothing is tinted.
     */
    private fun setIconTintColor(@ColorRes backgroundColor: Int) {
        binding.shellLabelIcon.drawable?.let {
            DrawableTint.setTint(it, ColorCompat.getColor(context, backgroundColor))
        }
    }

    /**
     * ICON_ONLY forces an exact 32dp width whatever the parent offers, which makes a square for
     * the 32dp minimum height. Every other type passes the parent's width spec through unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val newWidth =
            if (labelType == LabelType.ICON_ONLY) {
                MeasureSpec.makeMeasureSpec(
                    ICON_ONLY_WIDTH,
                    MeasureSpec.EXACTLY
                )
            } else {
                widthMeasureSpec
            }
        super.onMeasure(
            newWidth,
            heightMeasureSpec
        )
    }

    /**
     * Binds a view model to a label. It assigns all the styles and
     * sets the current data to the label
     */
    fun setUpWithViewModel(viewModel: ShellLabelViewModel) {
        labelText = viewModel.labelText
        labelIconResource = viewModel.labelIconResource
        labelBackgroundColor = viewModel.labelBackgroundColor
        labelType = viewModel.labelType
        textStyle = viewModel.textStyle
        textAndTintColor = viewModel.textAndTintColor
    }

    /**
     * Type of layout the component is going to use to show data
     */
    enum class LabelType {
        ICON_ONLY,
        TEXT_ONLY,
        ICON_AND_TEXT,
        MINI_LABEL,
        MINI_LABEL_ICON_ONLY
    }

    /**
     * Background color drawable to use in the label component
     */
    enum class LabelBackgroundColor(val backgroundColorDrawable: Int) {
        RED(R.drawable.label_red_background),
        DARK_GREEN(R.drawable.label_dark_green_background),
        DARK_BLUE(R.drawable.label_dark_blue_background),
        WHITE(R.drawable.label_white_background),
        VERY_DARK_GREY(R.drawable.label_very_dark_grey_background),
        TEAL(R.drawable.label_teal_background),
        YELLOW_GRADIENT(R.drawable.card_stroke_gradient),
        CARD_YELLOW_GRADIENT(R.drawable.card_yellow_gradient),
        BLUE_GRADIENT(R.drawable.payment_button_gradient),
        PLATINUM_GRADIENT(R.drawable.platinum_status_gradient),
        SILVER_GRADIENT(R.drawable.silver_status_gradient),
        NEGATIVE_RED_OUTLINED(R.drawable.label_negative_red_outlined),
        POSITIVE_GREEN_OUTLINED(R.drawable.label_positive_green_outlined),
        WARNING_ORANGE_OUTLINED(R.drawable.label_warning_orange_outlined),
        INFORMATION_BLUE_OUTLINED(R.drawable.label_information_blue_outlined),
        NEUTRAL_GREY_OUTLINED(R.drawable.label_neutral_grey_outlined)
    }

    companion object {
        /**
         * Pixel sizes are computed once, when the companion object is first used, from the dp
         * values shown.
         */
        val MIN_HEIGHT = dpToPx(32f).toInt()
        val MIN_WIDTH = dpToPx(80f).toInt()
        val ICON_ONLY_WIDTH = dpToPx(32f).toInt()
        val ICON_START_PADDING = dpToPx(4f).toInt()
        val ICON_ONLY_PADDING = dpToPx(4f).toInt()
        val MINI_START_PADDING = dpToPx(4f).toInt()
        val MINI_END_PADDING = dpToPx(8f).toInt()
        val TEXT_PADDING = dpToPx(8f).toInt()
        val MINI_HEIGHT = dpToPx(18f).toInt()
        val MINI_WIDTH = dpToPx(18f).toInt()
        val ICON_HEIGHT = dpToPx(16f).toInt()
        val ICON_WIDTH = dpToPx(16f).toInt()
        val MINI_LABEL_PADDING = dpToPx(6f).toInt()
        val VERTICAL_PADDING = dpToPx(1f).toInt()
        val MINI_ICON_ONLY_PADDING = dpToPx(1f).toInt()
        /**
         * Used as the fallback ordinals when the XML leaves the text style or text colour unset.
         */
        val DEFAULT_TEXT_STYLE = ShellTextView.TextViewStyle.BODY2
        val DEFAULT_TEXT_COLOR = ShellTextView.TextViewColor.WHITE_TEXT_BUTTON
    }
}
