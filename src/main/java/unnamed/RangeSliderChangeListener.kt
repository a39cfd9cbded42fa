package unnamed

import com.google.android.material.slider.RangeSlider
import com.telnono.b2c.designsystem.slider.ShellSliderComponent

/**
 * Hands a thumb the user drags to the component, which keeps the minimum gap between both thumbs:
 * the first thumb moves as the lower value, the other as the upper one.
 */
class RangeSliderChangeListener(
    private val binding: RangeSliderBinding,
    private val slider: ShellSliderComponent
) : RangeSlider.OnChangeListener {

    override fun onValueChange(rangeSlider: RangeSlider, value: Float, fromUser: Boolean) {
        if (!fromUser) return
        val values = binding.shellRangeSlider.values
        if (rangeSlider.activeThumbIndex == 0) {
            slider.moveLowerThumb(value.toDouble(), values.last().toDouble())
        } else {
            slider.moveUpperThumb(value.toDouble(), values.first().toDouble())
        }
    }
}
