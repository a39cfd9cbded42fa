/*
 * Holds both a single slider and a range slider: init inflates both layouts, reads the mode from a
 * styled attribute and attaches only the matching one. The minValue and maxValue setters push
 * bounds into whichever slider is active. segmentsQuantity and selectedValue read those bounds, so
 * set them first. In range mode, selectedValues, moveLowerThumb and moveUpperThumb keep the two
 * thumbs at least minGap apart, rewrite the text labels and report integer-truncated values to
 * rangeValueListener.
 */
package com.telnono.b2c.designsystem.slider

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.material.slider.RangeSlider
import com.shell.sitibv.motorist.america.R
import java.math.BigDecimal
import java.math.MathContext
import kotlin.math.abs
import kotlin.math.roundToLong
import unnamed.CardStyleable
import unnamed.ClickDelegate
import unnamed.DoneKeyListener
import unnamed.LowerInputFocusListener
import unnamed.RangeSliderBinding
import unnamed.RangeSliderChangeListener
import unnamed.RangeValue
import unnamed.SingleSliderBinding
import unnamed.SliderInputFocusListener
import unnamed.SliderStepDownListener
import unnamed.SliderValueListener
import unnamed.UpperDoneKeyListener
import unnamed.ViewUtils2.gone
import unnamed.ViewUtils2.visible

/**
 * Shell Slider Component
 *
 */
class ShellSliderComponent constructor(
        context: Context,
        attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    //region Properties
    private var rangeValueListener: ((RangeValue) -> Unit)? = null

    /**
     * In range mode only the slider's valueFrom changes and no label is rewritten. Changing the
     * bound later does not recompute the step size set by segmentsQuantity.
     */
    var minValue: Double = 0.0
        set(value) {
            field = value
            if(isRangeSliderMode()) {
                rangeSliderBinding.shellRangeSlider.valueFrom = value.toFloat()
            } else {
                // The label uses the current textPrefix and showDecimalsOnValues; changing either
                // later relabels through updateValueLabels, so the order of these setters does not
                // matter.
                singleSliderBinding.lowestValue.text = textPrefix + formatValue(value, showDecimalsOnValues)
                singleSliderBinding.shellSlider.valueFrom = value.toFloat()
            }
        }

    var maxValue: Double = 0.0
        set(value) {
            field = value
            if(isRangeSliderMode()) {
                rangeSliderBinding.shellRangeSlider.valueTo = value.toFloat()
            } else {
                singleSliderBinding.highestValue.text = textPrefix + formatValue(value, showDecimalsOnValues)
                singleSliderBinding.shellSlider.valueTo = value.toFloat()
            }
        }

    /**
     * Both bindings are created in init whatever the mode, so neither is null even when its layout
     * is never attached.
     */
    private val singleSliderBinding: SingleSliderBinding

    private val rangeSliderBinding: RangeSliderBinding

    /**
     * Replaced in init by the XML attribute, whose own default is
     * DISCRETE_SLIDER_WITH_LABELS_AND_BUTTONS.
     */
    private var sliderMode: SliderMode = SliderMode.SINGLE_DISCRETE_SLIDER

    /**
     * Only the single-mode min and max labels carry this prefix; range-mode labels never do.
     */
    var textPrefix = ""
        set(value) {
            field = value
            updateValueLabels()
        }

    /**
     * Ignored in range mode. It is also ignored when maxValue is not above minValue or the
     * quantity is not positive; the field then keeps its old value.
     */
    var segmentsQuantity = 1
        set(value) {
            if(isRangeSliderMode()) return

            // Example: min 0, max 100, quantity 4 gives stepSize 25. Going through BigDecimal of
            // the decimal strings keeps values like 0.3 - 0.1 exact before dividing.
            if(maxValue > minValue && value > ZERO_INDEX) {
                // stepSize is calculated: (maxValue - minValue) / quantity
                val stepSize = BigDecimal(maxValue.toString()).subtract(BigDecimal(minValue.toString())).divide(
                    BigDecimal.valueOf(value.toLong()),
                    MathContext.DECIMAL64
                ).toFloat()

                field = value
                singleSliderBinding.shellSlider.stepSize = stepSize
            }
        }

    var selectedValue: Double
        get() {
            return singleSliderBinding.shellSlider.value.toDouble()
        }
        set(value) {
            // Stays false for out-of-range input, so such values fall through to minValue.
            var correctCurrentValue = false

            // check if value is within limits
            if(isWithinRange(value)) {
                val stepSize = singleSliderBinding.shellSlider.stepSize

                // Avoids slider to crash when the value is not possible to be achieve with the given stepSize and segmentsQuantity
                correctCurrentValue = try {
                    // Example: min 0, stepSize 25, value 60 gives 2.4 steps, which is not whole,
                    // so the slider is set to 0; value 50 gives 2.0 and is kept.
                    val numSteps = BigDecimal(value.toString()).subtract(BigDecimal(minValue.toString()))
                            .divide(
                        BigDecimal(stepSize.toString()),
                        MathContext.DECIMAL64
                    ).toDouble()
                    // The 0.0001-step tolerance absorbs rounding from stepSize being a Float.
                    Math.abs(numSteps.roundToLong() - numSteps) < 0.0001
                } catch (arithmeticException: ArithmeticException) {
                    // BigDecimal division throws ArithmeticException when stepSize is 0, and the
                    // value is then accepted as is. Other failures, such as a NaN stepSize that
                    // cannot be parsed as BigDecimal, reject the value.
                    true // nice value
                } catch (exception: Exception) {
                    false // invalid value
                }
            }

            if(correctCurrentValue) {
                singleSliderBinding.shellSlider.value = value.toFloat()
            } else {
                singleSliderBinding.shellSlider.value = minValue.toFloat()
            }
        }

    /**
     * The getter always reads the live range slider, not the backing field.
     */
    var selectedValues: List<Double> = listOf(minValue, maxValue)
        get() {
            return rangeSliderBinding.shellRangeSlider.values.map { it.toDouble() }
        }
        set(value) {
            // check if all values are withing limits
            val outOfRangeValues = value.any { !isWithinRange(it) }
            if(outOfRangeValues) {
                // if values is out of range we will reset the RangeSlider to its default values
                field = listOf(minValue, maxValue)
                rangeSliderBinding.shellRangeSlider.setValues(minValue.toFloat(), maxValue.toFloat())
                return
            }

            // check if the gap between both values is not less than 8%
            var processedValues = value
            // With a single-element list, first and last coincide, so the gap is 0 and the upper
            // value is always recomputed.
            var valuesGap = value.last() - value.first()
            // A gap exactly equal to minGap also counts as too small.
            val differenceIsNotValid = valuesGap <= minGap

            if(differenceIsNotValid) {
                // replace upper value with calculated upper value
                val upperValue = value.last().toFloat()
                var calculatedUpperValue = (value.first() + minGap).toFloat()
                // Example: min 0, max 100 (minGap 8), input [50, 52]: 50 + 8 = 58 beats 52, so the
                // result is [50, 58].
                calculatedUpperValue = if(upperValue < calculatedUpperValue) calculatedUpperValue else upperValue
                calculatedUpperValue = minOf(calculatedUpperValue, maxValue.toFloat())

                // The lower value is capped at maxValue - minGap so the full gap survives when the
                // upper hits the max. Example: [96, 98] gives upper 104 capped to 100 and lower
                // min(96, 92) = 92, so [92, 100].
                processedValues = listOf(minOf(value.first(), maxValue - minGap), calculatedUpperValue.toDouble())
            }

            field = processedValues
            rangeSliderBinding.shellRangeSlider.values = processedValues.map { it.toFloat() }
            val lowerValueFormatted: String = formatValue(field.first(), showDecimalsOnValues)
            rangeSliderBinding.lowerValueText.text = lowerValueFormatted
            val upperValueFormatted: String = formatValue(field.last(), showDecimalsOnValues)
            rangeSliderBinding.upperValueText.text = upperValueFormatted
        }

    /**
     * Controls if the labels should display values with/without decimals
     */
    var showDecimalsOnValues: Boolean = true
        set(value) {
            field = value
            updateValueLabels()
        }

    /**
     * shellRangeSlider getter gets the range slider
     *
     * @return RangeSlider
     */
    var rangeSlider: RangeSlider? = null
    //endregion

    //region Initializers
    init {
        // XML INFLATER
        val inflater = LayoutInflater.from(context).inflate(R.layout.layout_shell_slider_component, this, false)
        // Inflated with attachToRoot false; init adds only the root that the mode needs.
        singleSliderBinding = SingleSliderBinding.bind(inflater)
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_shell_range_slider_component, this, false)
        rangeSliderBinding = RangeSliderBinding.bind(inflate)
        // XML ATTRIBUTES
        val typedArray = context.theme.obtainStyledAttributes(attrs, CardStyleable.ShellSliderComponent, 0, 0)
        try {
            val sliderModeOrdinal = typedArray.getInteger(
                    0,
                    SliderMode.DISCRETE_SLIDER_WITH_LABELS_AND_BUTTONS.ordinal
            )
            sliderMode = SliderMode.values()[sliderModeOrdinal]
        } finally {
            typedArray.recycle()
        }

        if(isRangeSliderMode()) {
            this.addView(rangeSliderBinding.root)
            // rangeSlider stays null in every single-slider mode.
            rangeSlider = rangeSliderBinding.shellRangeSlider
        } else {
            this.addView(singleSliderBinding.root)
        }

        // Chooses which step buttons and min/max labels show; range mode needs no changes because
        // its layout is the other binding.
        when (sliderMode) {
            SliderMode.SINGLE_DISCRETE_SLIDER -> {
                singleSliderBinding.plusIcon.gone()
                singleSliderBinding.minusIcon.gone()
                singleSliderBinding.highestValue.gone()
                singleSliderBinding.lowestValue.gone()
            }
            SliderMode.DISCRETE_SLIDER_WITH_LABELS -> {
                singleSliderBinding.plusIcon.gone()
                singleSliderBinding.minusIcon.gone()
                singleSliderBinding.highestValue.visible()
                singleSliderBinding.lowestValue.visible()
            }
            SliderMode.DISCRETE_SLIDER_WITH_LABELS_AND_BUTTONS -> {
                singleSliderBinding.plusIcon.visible()
                singleSliderBinding.minusIcon.visible()
                singleSliderBinding.highestValue.visible()
                singleSliderBinding.lowestValue.visible()
            }
            SliderMode.RANGE_SLIDER -> {}
        }

        if(isRangeSliderMode()) {
            // The drag listener and the text-input listeners all get this component, so they can
            // call back into the public methods below.
            rangeSliderBinding.shellRangeSlider.addOnChangeListener(RangeSliderChangeListener(
                    rangeSliderBinding, this))
            rangeSliderBinding.lowerValueText.onFocusChangeListener = LowerInputFocusListener(rangeSliderBinding, this)
            rangeSliderBinding.lowerValueText.setOnKeyListener(DoneKeyListener())
            rangeSliderBinding.upperValueText.onFocusChangeListener = SliderInputFocusListener(rangeSliderBinding, this)
            rangeSliderBinding.upperValueText.setOnKeyListener(UpperDoneKeyListener())
        } else {
            singleSliderBinding.minusIcon.setOnClickListener(SliderStepDownListener(
                    singleSliderBinding, this))
            // The plus button gets a ClickDelegate built with the argument 1.
            singleSliderBinding.plusIcon.setOnClickListener(
                ClickDelegate(
                    singleSliderBinding,
                    this,
                    1
                )
            )
        }
    }
    //endregion

    //region Lifecycle
    override fun clearFocus() {
        super.clearFocus()
        // Runs in every mode; in single modes these fields belong to a detached layout but still
        // exist.
        rangeSliderBinding.run {
            lowerValueText.clearFocus()
            upperValueText.clearFocus()
        }
    }
    //endregion

    //region Private Methods
    /**
     * isRangeSliderMode gets if the slider is a range slider
     *
     * @return true/false
     */
    private fun isRangeSliderMode() = sliderMode == SliderMode.RANGE_SLIDER

    /**
     * Both bounds are inclusive; when minValue exceeds maxValue, no value passes.
     */
    fun isWithinRange(value: Double) = value <= maxValue && minValue <= value
    //endregion

    //region Internal Methods
    /**
     * getMinGap calculates the minimum possible gap between both thumbs of the range slider
     *
     * @return Double
     */
    private val minGap: Double
        get() = abs((maxValue - minValue) * 0.08)

    /**
     * moveLowerThumb controls the gap between thumbs of the RangeSlider when the lower thumb
     * is being dragged
     *
     * @param draggedLowerValue Double
     * @param currentUpperValue Double
     */
    fun moveLowerThumb(draggedLowerValue: Double, currentUpperValue: Double) {
        // Free branch: the dragged lower value stays at least minGap below the upper. The listener
        // fires before the slider moves, and only if the value differs from the slider's current
        // lower value.
        val nextAvailableValue = currentUpperValue - minGap
        if (draggedLowerValue < nextAvailableValue) {
            // verify to get out using the lower handler
            val lowerValueFrom = rangeSliderBinding.shellRangeSlider.values.first().toDouble()
            if (draggedLowerValue != lowerValueFrom) {
                rangeValueListener?.invoke(
                    RangeValue(
                        draggedLowerValue.toInt(),
                        currentUpperValue.toInt()
                    )
                )
            }

            // set the new value
            rangeSliderBinding.shellRangeSlider.setValues(
                draggedLowerValue.toFloat(),
                currentUpperValue.toFloat()
            )
        } else {
            // Push branch: the upper thumb is moved to dragged + minGap and capped at maxValue.
            // Example: min 0, max 100, upper 50, dragged 45 (not below 42) gives [45, 53]; dragged
            // 95 gives upper 103 capped to 100 and lower capped to 92.
            var newUpperValue = (draggedLowerValue + minGap).toFloat()
            val upperLimit = maxValue.toFloat()
            if (newUpperValue > upperLimit) {
                newUpperValue = upperLimit // limit upper handler
            }

            var newLowerValue = draggedLowerValue.toFloat()
            val lowerLimit = (maxValue - minGap).toFloat()
            if (newLowerValue > lowerLimit) {
                newLowerValue = lowerLimit // block lower handler
            }

            // set the new values
            rangeSliderBinding.shellRangeSlider.setValues(newLowerValue, newUpperValue)

            // verify to get out using the lower handler
            rangeValueListener?.invoke(
                RangeValue(
                    newLowerValue.toInt(),
                    newUpperValue.toInt()
                )
            )
        }

        // update the labels UI
        rangeSliderBinding.lowerValueText.text = formatValue(rangeSliderBinding.shellRangeSlider.values.first().toDouble(), showDecimalsOnValues)
        // Labels are read back from the slider, so they show the clamped values rather than the
        // dragged ones.
        rangeSliderBinding.upperValueText.text = formatValue(rangeSliderBinding.shellRangeSlider.values.last().toDouble(), showDecimalsOnValues)
    }

    /**
     * moveUpperThumb controls the gap between thumbs of the RangeSlider when the upper thumb
     * is being dragged
     *
     * @param draggedUpperValue Double
     * @param currentLowerValue Double
     */
    fun moveUpperThumb(draggedUpperValue: Double, currentLowerValue: Double) {
        // Mirror of moveLowerThumb: the upper thumb moves freely while it stays more than minGap
        // above the lower, and otherwise it pushes the lower one down.
        val nextAvailableValue = currentLowerValue + minGap
        if (draggedUpperValue > nextAvailableValue) {
            // verify to get out using the upper handler
            val upperValueFrom = rangeSliderBinding.shellRangeSlider.values.last().toDouble()
            if (draggedUpperValue != upperValueFrom) {
                rangeValueListener?.invoke(
                    RangeValue(
                        currentLowerValue.toInt(),
                        draggedUpperValue.toInt()
                    )
                )
            }

            // set the new value
            rangeSliderBinding.shellRangeSlider.setValues(
                currentLowerValue.toFloat(),
                draggedUpperValue.toFloat()
            )
        } else {
            // Example: min 0, max 100, lower 50, dragged upper 55 (not above 58) gives [47, 55].
            // Dragged 3 gives lower -5 clamped to 0 and upper raised to 8.
            var newLowerValue = (draggedUpperValue - minGap).toFloat()
            val lowerLimit = minValue.toFloat()
            if (newLowerValue < lowerLimit) {
                newLowerValue = lowerLimit // limit lower handler
            }

            var newUpperValue = draggedUpperValue.toFloat()
            val upperLimit = (minValue + minGap).toFloat()
            if (newUpperValue < upperLimit) {
                newUpperValue = upperLimit // block upper handler
            }

            // set the new values
            rangeSliderBinding.shellRangeSlider.setValues(newLowerValue, newUpperValue)

            // verify to get out using the upper handler
            rangeValueListener?.invoke(
                RangeValue(
                    newLowerValue.toInt(),
                    newUpperValue.toInt()
                )
            )
        }

        // update the labels UI
        rangeSliderBinding.lowerValueText.text = formatValue(rangeSliderBinding.shellRangeSlider.values.first().toDouble(), showDecimalsOnValues)
        rangeSliderBinding.upperValueText.text = formatValue(rangeSliderBinding.shellRangeSlider.values.last().toDouble(), showDecimalsOnValues)
    }

    /**
     * updateValueLabels method that refreshes the labels representing the RangeSlider values
     */
    private fun updateValueLabels() {
        // Called by the textPrefix and showDecimalsOnValues setters. Range labels come from the
        // live slider values, single labels from the stored bounds.
        if(isRangeSliderMode()) {
            val lowerValueFormatted: String = formatValue(rangeSliderBinding.shellRangeSlider.values.first().toDouble(), showDecimalsOnValues)
            rangeSliderBinding.lowerValueText.text = lowerValueFormatted
            val upperValueFormatted: String = formatValue(rangeSliderBinding.shellRangeSlider.values.last().toDouble(), showDecimalsOnValues)
            rangeSliderBinding.upperValueText.text = upperValueFormatted
        } else {
            singleSliderBinding.highestValue.text = textPrefix + formatValue(maxValue, showDecimalsOnValues)
            singleSliderBinding.lowestValue.text = textPrefix + formatValue(minValue, showDecimalsOnValues)
        }
    }
    //endregion

    //region Public Methods
    fun setRangeValueChangedListener(listener: (RangeValue) -> Unit) {
        // Holds a single listener; a later call replaces the earlier one.
        rangeValueListener = listener
    }

    fun setValueChangeListener(func: (Float) -> Unit) {
        // Each call adds another listener to the slider, so repeated calls stack rather than
        // replace.
        this.singleSliderBinding.shellSlider.addOnChangeListener(SliderValueListener(func))
    }
    //endregion

    //region Companion Object
    companion object {
        /**
         * Used as the exclusive lower bound for segmentsQuantity.
         */
        const val ZERO_INDEX = 0

        @JvmStatic
        fun BigDecimal.isSameValue(value: Double): Boolean {
            val result = subtract(BigDecimal(value.toString()))
            // Example: BigDecimal("2.0005") compared with 2.0 differs by 0.0005, which is under
            // 0.001, so it counts as the same value.
            return abs(result.toDouble()) < 0.001
        }

        @JvmStatic
        fun formatValue(value: Double, showDecimals: Boolean): String {
            // String.format uses the default locale, so the decimal separator can be a comma.
            // Examples: 3.14159 gives "3.14" with decimals, and 7.5 gives "8" without.
            return if (showDecimals) "%.2f".format(value) else "%.0f".format(value)
        }
    }
    //endregion

    //region Enums
    enum class SliderMode {
        /**
         * init maps the XML integer to a mode by ordinal, so reordering these entries changes what
         * existing layouts select.
         */
        SINGLE_DISCRETE_SLIDER,
        DISCRETE_SLIDER_WITH_LABELS,
        DISCRETE_SLIDER_WITH_LABELS_AND_BUTTONS,
        RANGE_SLIDER
    }
    //endregion
}
