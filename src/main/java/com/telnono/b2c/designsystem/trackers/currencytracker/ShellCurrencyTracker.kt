/*
 * Shows a card with an animated counter, an info text, an optional unit and mini label, a
 * background image and a divider color. Its initial styling comes from XML attributes. Each setter
 * pushes its value straight into the inflated binding. Setting points or dollarAmount animates the
 * same points text over one second from the value currently shown, or shows zeroPointsMessage
 * instead. Because both setters read zeroPointsMessage when they run, it must be assigned before
 * them. onDraw rescales the points text to the card height, and onLayout enforces the optional 2:1
 * shape.
 */
package com.telnono.b2c.designsystem.trackers.currencytracker

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator

import com.google.android.material.card.MaterialCardView
import com.telnono.b2c.designsystem.label.ShellLabel
import com.shell.sitibv.motorist.america.R

import java.text.NumberFormat
import java.text.ParseException

import unnamed.CardStyleable
import unnamed.CurrencyAnimatorEndListener
import unnamed.CurrencyAnimatorListener
import unnamed.CurrencyAnimatorUpdater
import unnamed.CurrencyTextWatcher
import unnamed.DimenUtils
import unnamed.ShellCurrencyTrackerBinding
import unnamed.hide
import unnamed.show

/**
 * View which represents a currency tracker.
 */
class ShellCurrencyTracker(
    context: Context,
    attributeSet: AttributeSet?
) : MaterialCardView(context, attributeSet, 0) {

    /**
     * Declared before the init block so the setters called there can already write into the views;
     * inflated with this card as parent.
     */
    val binding = ShellCurrencyTrackerBinding.inflate(LayoutInflater.from(context), this)

    var currencyFormat: String? = null

    /** The points to display in the tracker */
    var points: Int = 0
        set(value) {
            field = value
            val format = NumberFormat.getNumberInstance()
            // The start value is parsed back from the displayed text with the default-locale
            // format, so "1,250" in a US locale gives 1250; empty text or text that does not
            // parse, such as a zero message, starts from 0.
            val oldPoints = try {
                if (binding.currencyTrackerPoints.text.isNotEmpty()) {
                    format.parse(binding.currencyTrackerPoints.text.toString()).toInt()
                } else {
                    0
                }
            } catch (parseException: ParseException) {
                0
            }

            // Zero skips the animation and shows zeroPointsMessage as it is, even when that
            // message is empty.
            if (value == 0) {
                binding.currencyTrackerPoints.text = zeroPointsMessage
            } else {
                try {
                    // Counts from the old to the new value over one second; the updater gets the
                    // same format used for parsing.
                    val animator = ValueAnimator.ofInt(oldPoints, value)
                    animator.duration = 1000 // milliseconds
                    animator.interpolator = AccelerateDecelerateInterpolator()
                    animator.addUpdateListener(
                        CurrencyAnimatorUpdater(
                            binding,
                            format
                        )
                    )
                    animator.start()
                } catch (numberFormatException: NumberFormatException) {
                    binding.currencyTrackerPoints.text = zeroPointsMessage
                }
            }
        }

    /** The dollar amount to display in the tracker */
    var dollarAmount: Float = 0f
        set(value) {
            field = value
            // Always two decimals, so 3.5 is shown as "3.50".
            val numberFormat =
                NumberFormat.getNumberInstance().apply {
                    maximumFractionDigits = 2
                    minimumFractionDigits = 2
                }
            // If cash price is 0 and a zero message is set, display that message
            if (dollarAmount == 0f && zeroPointsMessage.isNotEmpty()) {
                binding.currencyTrackerPoints.text = zeroPointsMessage
            } else { // Otherwise animate to the new cash price
                try {
                    // Starts from lastAnimatedValue, or 0 when it is null; this class only reads
                    // that field, and the listeners below receive the view itself.
                    val animator = ValueAnimator.ofFloat(lastAnimatedValue ?: 0f, dollarAmount)
                    animator.duration = 1000 // milliseconds
                    animator.interpolator = AccelerateDecelerateInterpolator()

                    animator.addUpdateListener(
                        CurrencyAnimatorListener(
                            this@ShellCurrencyTracker,
                            binding,
                            numberFormat
                        )
                    )

                    animator.addListener(CurrencyAnimatorEndListener(this@ShellCurrencyTracker, dollarAmount))
                    animator.start()
                } catch (illegalArgumentException: IllegalArgumentException) {
                    // If building or starting the animation throws IllegalArgumentException, the
                    // zero message is shown instead.
                    binding.currencyTrackerPoints.text = zeroPointsMessage
                }
            }
        }

    /**
     * Read at the moment points or dollarAmount is assigned; setting it later does not change text
     * already shown.
     */
    var zeroPointsMessage: String = ""

    var infoText: String? = null
        set(value) {
            field = value
            binding.currencyTrackerText.text = value
        }

    /**
     * The unit to display in the tracker.
     * The unit won't be displayed when the text is an empty String.
     */
    var unit: String = ""
        set(value) {
            field = value
            // An empty unit hides the unit view instead of showing blank text.
            if (field.isEmpty()) {
                binding.unitTrackerText.hide()
            } else {
                binding.unitTrackerText.text = field
                binding.unitTrackerText.show()
            }
        }

    /**
     * The dollar unit
     */
    var dollarUnit: String = ""

    /**
     * The cent unit
     */
    var centUnit: String = ""

    /**
     * The text to display for the mini label.
     * The mini label won't be displayed when the text is an empty String.
     */
    var miniLabelText: String = ""
        set(value) {
            field = value
            if (field.isEmpty()) {
                binding.miniLabelTracker.hide()
            } else {
                binding.miniLabelTracker.labelText = field
                binding.miniLabelTracker.show()
            }
        }

    /**
     * The background color of the mini label.
     */
    var miniLabelBackgroundColor: ShellLabel.LabelBackgroundColor =
        ShellLabel.LabelBackgroundColor.YELLOW_GRADIENT
        get() = field
        set(value) {
            field = value
            binding.miniLabelTracker.labelBackgroundColor = value
        }


    /**
     * The background of the tracker
     */
    var backgroundRes: Int = R.drawable.currency_tracker_background
        get() = field
        set(value) {
            field = value
            binding.backgroundTracker.setImageResource(value)
        }

    /**
     * The divider color
     */
    var dividerColorRes: Int = R.color.yellow
        get() = field
        set(value) {
            field = value
            // Resolves the resource id to a color int on every set and replaces the divider
            // background.
            binding.currencyTrackerDivider.background = ColorDrawable(context.getColor(value))
        }

    /**
     * The text size of the points text, in sp
     */
    val textSize : String get() = ( binding.currencyTrackerPoints.textSize / resources.displayMetrics.scaledDensity).toInt().toString()

    /**
     * The aspect ratio of the tracker.
     * TWO_TO_ONE keeps the height at half of the width.
     * NO_RATIO is the default and doesn't apply any ratio to the tracker.
     */
    var ratio = ShellCurrencyTrackerAspectRatio.NO_RATIO
        get() = field
        set(value) {
            // Only stored here; it takes effect on the next onLayout pass.
            field = value
        }

    /** Tracker elevation */
    var trackerElevation = TRACKER_DEFAULT_ELEVATION
        set(value) {
            field = value
            // Also applied as the card's elevation, so the field and the card stay in step.
            cardElevation = value
        }

    var lastAnimatedValue: Float? = null

    init {
        // Corner radius and overlap prevention are set before attributes are read, so XML cannot
        // override them here.
        radius = TRACKER_DEFAULT_RADIUS
        preventCornerOverlap = true
        binding.apply {
            shellCurrencyLoader.setAnimation(R.raw.loading_action_white)
            currencyTrackerPoints.addTextChangedListener(CurrencyTextWatcher(this@ShellCurrencyTracker))
            // The loader plays frames 34 to 146 and repeats without end.
            shellCurrencyLoader.startLoopFrame = 34
            shellCurrencyLoader.setMaxFrame(146)
            shellCurrencyLoader.setRepeatCount(ValueAnimator.INFINITE)
        }
        // Attribute indices: 0 background, 1 divider color, 2 mini label color,
        // 3 mini label text, 4 elevation, 5 unit text
        context.theme.obtainStyledAttributes(attributeSet, CardStyleable.ShellCurrencyTracker, 0, 0).apply {
            try {
                backgroundRes = getResourceId(0, R.drawable.currency_tracker_background)
                dividerColorRes = getResourceId(1, R.color.yellow)
                // Read as a plain float, not as a dimension, so no dp conversion is applied.
                trackerElevation = getFloat(4, trackerElevation)

                // The int attribute indexes the label color enum by ordinal; when it is absent,
                // the current color's ordinal is used.
                miniLabelBackgroundColor = ShellLabel.LabelBackgroundColor.values()[
                    getInt(
                        2,
                        miniLabelBackgroundColor.ordinal
                    )
                ]
                // A string resource is preferred, then a literal string, then an empty string,
                // which hides the label.
                miniLabelText = getResourceId(
                    3,
                    0
                ).let { if (it != 0) context.getString(it) else getString(3) ?: "" }
                unit = getResourceId(
                    5,
                    0
                ).let { if (it != 0) context.getString(it) else getString(5) ?: "" }
            } finally {
                // In finally so the typed array is recycled even if a setter throws.
                recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        binding.currencyTrackerPoints.apply {
            // Short texts (under 6 characters, such as "1,250") get a 64sp cap, longer ones 58sp;
            // cards below 112dp always use 40sp.
            textSize = when {
                text.length < 6 -> {
                    if (this@ShellCurrencyTracker.height >= DimenUtils.dpToPx(112).toInt()) {
                        if (this@ShellCurrencyTracker.height <= DimenUtils.dpToPx(182).toInt()) {
                            // The size scales linearly with the height in dp, e.g. a 150dp card
                            // gives 150 * 64 / 182 ≈ 52.7sp and 182dp gives exactly 64.
                            this@ShellCurrencyTracker.height / Resources.getSystem().displayMetrics.density * 64f / 182f
                        } else {
                            64f
                        }
                    } else {
                        40f
                    }
                }
                else -> {
                    if (this@ShellCurrencyTracker.height >= DimenUtils.dpToPx(112).toInt()) {
                        if (this@ShellCurrencyTracker.height <= DimenUtils.dpToPx(200).toInt()) {
                            // Same scaling against 200dp, e.g. 150dp gives 43.5sp.
                            this@ShellCurrencyTracker.height / Resources.getSystem().displayMetrics.density * 58f / 200f
                        } else {
                            58f
                        }
                    } else {
                        40f
                    }
                }
            }
        }
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        // With TWO_TO_ONE, the layout height is set to half the measured width, e.g. 600px wide
        // gives 300px; the check skips rewriting when the height already matches.
        if (ratio == ShellCurrencyTrackerAspectRatio.TWO_TO_ONE &&
            layoutParams.height != width / 2
        ) {
            layoutParams.height = width / 2
        }
    }

    companion object {
        /**
         * Both values are computed once, when the companion is first used, through
         * DimenUtils.dpToPx.
         */
        val TRACKER_DEFAULT_ELEVATION = DimenUtils.dpToPx(6f)
        val TRACKER_DEFAULT_RADIUS = DimenUtils.dpToPx(4f)
    }

    /** The different aspect ratios of tracker */
    enum class ShellCurrencyTrackerAspectRatio {
        /** Aspect ratio: 2:1
         *
         * Width will be 2 times larger than the height
         */
        TWO_TO_ONE,

        /** Other cases
         *
         * Default value
         */
        NO_RATIO
    }
}
