/*
 * A discrete slider view that inflates a layout containing a SeekBar, end labels and plus/minus
 * icons. Each public property pushes its value into those views as it is assigned. The range
 * bounds and textPrefix rewrite the labels, segmentsQuantity sets the bar's step count, and the
 * two visibility flags toggle views and then recompute the bar's margins. selectedValue maps the
 * bar's integer progress linearly onto minValue..maxValue. setValueChangeListener reports that
 * mapped value on every progress change.
 */
package com.telnono.b2c.designsystem.slider

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import com.shell.sitibv.motorist.america.R
import unnamed.MinusClickListener
import unnamed.PlusClickListener
import unnamed.ShellSliderBinding
import unnamed.dpToPx
import unnamed.hide
import unnamed.setMargins
import unnamed.show

class ShellDiscreteSlider(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {
    /**
     * Assigned in init before any setter can run, because every setter below writes through it.
     */
    private val binding: ShellSliderBinding

    var showButtons: Boolean = false
        set(value) {
            field = value
            if (value) {
                binding.plusIcon.show()
                binding.minusIcon.show()
            } else {
                binding.plusIcon.hide()
                binding.minusIcon.hide()
            }
            updateSeekBarMargins()
        }

    var showValues: Boolean = false
        set(value) {
            field = value
            if (value) {
                binding.highestValue.show()
                binding.lowestValue.show()
            } else {
                binding.highestValue.hide()
                binding.lowestValue.hide()
            }
            updateSeekBarMargins()
        }

    /**
     * Label text is the prefix plus the formatted bound, so prefix "$" with 100 and decimals on
     * gives "$100.00".
     */
    var maxValue: Double = 100.0
        set(value) {
            field = value
            binding.highestValue.text =
                textPrefix + formatValue(value)
        }
    var minValue: Double = 0.0
        set(value) {
            field = value
            binding.lowestValue.text = textPrefix + formatValue(value)
        }
    var segmentsQuantity: Int = 1
        set(value) {
            field = value
            // Progress then runs from 0 to segmentsQuantity, giving segmentsQuantity + 1
            // selectable positions.
            binding.shellSliderSeekBar.max = segmentsQuantity
        }

    var showDecimalsOnValues: Boolean = true

    /**
     * Uses the default locale and rounds half up, so 7.5 shows as "7.50", or as "8" without
     * decimals.
     */
    private fun formatValue(value: Double): String {
        return if (showDecimalsOnValues) "%.2f".format(value) else "%.0f".format(value)
    }

    /**
     * Setting the prefix reformats both labels, so the prefix and the bounds may be assigned in
     * either order.
     */
    var textPrefix: String = ""
        set(value) {
            field = value
            binding.highestValue.text =
                value + formatValue(maxValue)
            binding.lowestValue.text = value + formatValue(minValue)

        }

    /**
     * Step size times progress plus the minimum: with min 0, max 100, 4 segments and progress 3,
     * this gives 25 * 3 + 0 = 75.
     */
    var selectedValue
        get() = ((maxValue - minValue) / segmentsQuantity) * binding.shellSliderSeekBar.progress.toDouble() + minValue
        set(value) {
            // Inverse of the getter, truncated toward zero: with min 0, max 100 and 4 segments, 60
            // gives 60 / 25 = 2.4, so progress 2 (value 50). A quotient within rounding error of a
            // whole step counts as that step. Values outside the range give progress outside 0..max.
            val steps = (value - minValue) / ((maxValue - minValue) / segmentsQuantity)
            val nearest = Math.rint(steps)
            // SeekBar clamps progress to its own range, so out-of-range values end at the first or
            // last step.
            binding.shellSliderSeekBar.progress =
                (if (Math.abs(steps - nearest) <= 4 * Math.ulp(nearest)) nearest else steps).toInt()
        }

    init {
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_shell_slider, this, false)
        binding = ShellSliderBinding.bind(view)
        addView(binding.root)
        // The labels and icons are inset from the sides by a quarter of the thumb width.
        binding.lowestValue.setMargins(binding.shellSliderSeekBar.thumb.intrinsicWidth / 4, 0, 0, 0)
        binding.highestValue.setMargins(0, 0, binding.shellSliderSeekBar.thumb.intrinsicWidth / 4, 0)

        binding.minusIcon.setMargins(binding.shellSliderSeekBar.thumb.intrinsicWidth / 4, 0, 0, 0)
        binding.plusIcon.setMargins(0, 0, binding.shellSliderSeekBar.thumb.intrinsicWidth / 4, 0)
        binding.minusIcon.setOnClickListener(
            MinusClickListener(
                binding
            )
        )
        binding.plusIcon.setOnClickListener(
            PlusClickListener(
                binding
            )
        )

        // Both flags are still false at this point, so this starts the bar with zero margins.
        updateSeekBarMargins()

        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ShellDiscreteSlider,
            0,
            0
        )
        try {
            // Going through the setter applies the icon visibility and margins from the XML
            // attribute read at index 0.
            showButtons = a.getBoolean(0, false)
        } finally {
            // Recycled in finally so the TypedArray is released even if reading it throws.
            a.recycle()
        }
    }

    // Values are shown below the bar and buttons above it, so each one shifts the bar by its own margin
    private fun updateSeekBarMargins() {
        // Each margin is the dp amount converted to pixels, minus half the thumb width.
        val bottomMargin =
            if (showValues) dpToPx(16.0f) - binding.shellSliderSeekBar.thumb.intrinsicWidth / 2 else 0.0f
        val topMargin =
            if (showButtons) dpToPx(24.0f) - binding.shellSliderSeekBar.thumb.intrinsicWidth / 2 else 0.0f
        binding.shellSliderSeekBar.setMargins(0, topMargin.toInt(), 0, bottomMargin.toInt())
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    class SeekChangeListener(
        private val func: (Double) -> Unit,
        private val slider: ShellDiscreteSlider
    ) :
        SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(
            seekBar: SeekBar?,
            progress: Int,
            fromUser: Boolean
        ) {
            // Reports the mapped value rather than the raw progress, whether the change came from
            // the user or from the selectedValue setter.
            func.invoke(slider.selectedValue)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            // No operations required
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            // No operations required
        }
    }

    fun setValueChangeListener(fn: (Double) -> Unit) {
        // The SeekBar keeps a single listener, so each call replaces the previous one.
        binding.shellSliderSeekBar.setOnSeekBarChangeListener(
            SeekChangeListener(
                fn,
                this
            )
        )
    }
}
