package unnamed

import android.view.View
import com.telnono.b2c.designsystem.slider.ShellSliderComponent

/**
 * When the lower value input loses focus, a number within the slider's range moves the lower
 * thumb; anything else puts the current lower value back into the input (the lower side of
 * SliderInputFocusListener).
 */
class LowerInputFocusListener(
    private val binding: RangeSliderBinding,
    private val slider: ShellSliderComponent
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) return
        val values = binding.shellRangeSlider.values
        val typed = binding.lowerValueText.text.toString().toDoubleOrNull()
        if (typed != null && slider.isWithinRange(typed)) {
            slider.moveLowerThumb(typed, values.last().toDouble())
        } else {
            binding.lowerValueText.setText(ShellSliderComponent.formatValue(values.first().toDouble(), slider.showDecimalsOnValues))
        }
    }
}
