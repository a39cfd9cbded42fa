/*
 * A floating action button made from a transparent outer card that holds an inflated inner card
 * with an icon, an optional Lottie animation and a text label. The constructor first inflates the
 * binding, because every property setter writes through it, and then reads the styled attributes,
 * applies the color scheme through setColor and may resize the button or center it. The fabText,
 * fabImageResource and fabLottieAnimation setters push their values to the bound views, and the
 * two resource setters treat -1 as "nothing to show". iconColor is applied only when an image is
 * set, so it has to be assigned before fabImageResource, as the constructor does.
 */
package com.telnono.b2c.designsystem.fab

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import com.google.android.material.card.MaterialCardView
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.shell.sitibv.motorist.america.R
import unnamed.CardStyleable
import unnamed.ColorCompat
import unnamed.ExtendedFabLayoutAction
import unnamed.ShellFabBinding
import unnamed.ViewLayoutListener
import unnamed.UnitValue
import unnamed.dp
import unnamed.show

class ShellFAB : MaterialCardView {

    /**
     * Each constant holds the integer selector read from attribute index 0 and matched in
     * setColor; YELLOW (1) is the default.
     */
    enum class BackgroundColor(private val color: Int) {
        WHITE(0),
        YELLOW(1),
        BLUE(2),
        RED(3),
        TEAL(4);

        fun getColor() = color
    }

    /**
     * Assigned first in the constructor, because every setter below dereferences it.
     */
    val binding: ShellFabBinding

    var fabText: String = ""
        set(value) {
            field = value
            binding.extendedFabText.text = value
        }

    @DrawableRes
    var fabImageResource: Int = -1
        set(@DrawableRes value) {
            field = value
            // With -1 the value is stored but the icon view is left untouched, keeping whatever
            // visibility the layout gave it.
            if (value != -1) {
                binding.extendedFabIcon.setImageResource(value)
                // An iconColor of 0 means no tint; the tint is applied only here, so changing
                // iconColor later does not recolor an image that is already set.
                if (iconColor != 0) {
                    binding.extendedFabIcon.setColorFilter(iconColor)
                }
                binding.extendedFabIcon.show()
            }
        }

    @RawRes
    var fabLottieAnimation: Int = -1
        set(@RawRes value) {
            field = value
            // -1 skips loading and leaves the Lottie view's visibility as the layout set it.
            if (value != -1) {
                binding.extendedFabLottie.setAnimation(value)
                binding.extendedFabLottie.show()
            }
        }

    /**
     * 0 means untinted; the constructor reads it from attribute index 3 before any image is set.
     */
    var iconColor: Int = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        binding = createView()
        // These params are changed in the size branch and set back on the card at the end, so the
        // new height and width take effect.
        val rootParams = binding.extendedFabCard.layoutParams as ViewGroup.LayoutParams
        // The outer card is transparent with no foreground, so only the inner card's color and
        // ripple are visible.
        setBackgroundColor(ColorCompat.getColor(context, android.R.color.transparent))
        isClickable = true
        foreground = null
        // Attribute indices of the ShellFAB styleable
        val typedArray = context.theme.obtainStyledAttributes(attrs, CardStyleable.ShellFAB, 0, 0)
        try {
            // Attribute indices: 0 background selector, 1 centered, 2 image, 3 icon color, 4
            // Lottie, 5 size mode (default 2), 6 text.
            iconColor = typedArray.getColor(3, 0)
            val color = typedArray.getInt(0, BackgroundColor.YELLOW.getColor())
            val centered = typedArray.getBoolean(1, false)
            val sizeMode = typedArray.getInt(5, 2)
            fabLottieAnimation = typedArray.getResourceId(4, -1)
            fabImageResource = typedArray.getResourceId(2, -1)
            val textResId = typedArray.getResourceId(6, 0)
            // Index 6 is tried first as a string resource; when it has none, it is read as a
            // literal string, or empty if absent.
            fabText = if (textResId != 0) context.getString(textResId) else typedArray.getString(6) ?: ""

            setColor(color)

            // Any size mode other than 2 makes a fixed square of fabSize with cornerRadius corners
            // and centers the image container; sizeMode 1, for example, gives a 40.dp square.
            if (sizeMode != 2) {
                // Set size programmatically
                rootParams.height = fabSize
                rootParams.width = fabSize
                binding.extendedFabCard.radius = cornerRadius

                val layoutParams = binding.extendedFabImageContainer?.layoutParams as RelativeLayout.LayoutParams
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                binding.extendedFabImageContainer?.layoutParams = layoutParams
            }
            if (centered) {
                // Centered buttons run ExtendedFabLayoutAction on this view from a global layout
                // listener, after the view tree has been laid out.
                val layoutListener = ExtendedFabLayoutAction(this@ShellFAB)
                viewTreeObserver.addOnGlobalLayoutListener(ViewLayoutListener(this@ShellFAB) { layoutListener(); UnitValue.INSTANCE })
            }
            binding.extendedFabCard.layoutParams = rootParams
        } finally {
            // Runs even if an attribute read throws, so the TypedArray is always released.
            typedArray.recycle()
        }
    }

    private fun createView(): ShellFabBinding {
        // Inflated without attaching to this view; only extendedFabCard is then added as a child.
        val view: View = LayoutInflater.from(this.context).inflate(R.layout.layout_fab_component, this, false)
        val binding = ShellFabBinding.bind(view)

        val animation = ValueAnimator.ofFloat(0f, 1f)
        addView(binding.extendedFabCard)
        return binding
    }

    fun setLoading(loading: Boolean){

    }
    /**
     * Sets the ripple, card color and text color for the selector: WHITE uses the inverse ripple
     * with dark text, YELLOW uses dark text, and BLUE, RED and TEAL use white text. Any other
     * value changes nothing, and selector 2, for example, gives a darkBlue card with white text.
     */
    fun setColor(backgroundSelector: Int) {
        val white = BackgroundColor.WHITE.getColor()
        when (backgroundSelector) {
            white -> {
                binding.extendedFabCard.setForeground(ColorCompat.getDrawable(this.context, R.drawable.fab_ripple_inverse))
                binding.extendedFabCard.setCardBackgroundColor(ColorCompat.getColor(this.context, R.color.white))
                binding.extendedFabText.setTextColor(ShellTextView.TextViewColor.VERY_DARK_GREY_TEXT_BUTTON)
            }
            BackgroundColor.YELLOW.getColor() -> {
                binding.extendedFabCard.setForeground(ColorCompat.getDrawable(this.context, R.drawable.fab_ripple))
                binding.extendedFabCard.setCardBackgroundColor(ColorCompat.getColor(this.context, R.color.yellow))
                binding.extendedFabText.setTextColor(ShellTextView.TextViewColor.VERY_DARK_GREY_TEXT_BUTTON)
            }
            BackgroundColor.BLUE.getColor() -> {
                binding.extendedFabCard.setForeground(ColorCompat.getDrawable(this.context, R.drawable.fab_ripple))
                binding.extendedFabCard.setCardBackgroundColor(ColorCompat.getColor(this.context, R.color.darkBlue))
                binding.extendedFabText.setTextColor(ShellTextView.TextViewColor.WHITE_TEXT_BUTTON)
            }
            BackgroundColor.RED.getColor() -> {
                binding.extendedFabCard.setForeground(ColorCompat.getDrawable(this.context, R.drawable.fab_ripple))
                binding.extendedFabCard.setCardBackgroundColor(ColorCompat.getColor(this.context, R.color.red))
                binding.extendedFabText.setTextColor(ShellTextView.TextViewColor.WHITE_TEXT_BUTTON)
            }
            BackgroundColor.TEAL.getColor() -> {
                binding.extendedFabCard.setForeground(ColorCompat.getDrawable(this.context, R.drawable.fab_ripple))
                binding.extendedFabCard.setCardBackgroundColor(ColorCompat.getColor(this.context, R.color.teal))
                binding.extendedFabText.setTextColor(ShellTextView.TextViewColor.WHITE_TEXT_BUTTON)
            }
        }
    }

    companion object {
        /**
         * Computed once for the class and shared by every instance; used only by the fixed-size
         * branch of the constructor.
         */
        val fabSize = 40.dp.toInt()
        val cornerRadius = 4f.dp
    }
}
