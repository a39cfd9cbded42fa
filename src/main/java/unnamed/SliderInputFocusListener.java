/*
 * Focus listener for a range slider's upper value text field that runs only when the field loses
 * focus. It parses the typed text as a double and, if the component accepts it as within range,
 * moves the upper thumb. Otherwise, or when parsing or any later step throws, it writes the
 * slider's last value back into the field, formatted with the component's decimals setting.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.slider.RangeSlider;
import com.telnono.b2c.designsystem.slider.ShellSliderComponent;

import java.util.List;

public final class SliderInputFocusListener implements View.OnFocusChangeListener {
    public final RangeSliderBinding binding;
    public final ShellSliderComponent slider;


    public SliderInputFocusListener(RangeSliderBinding binding, ShellSliderComponent slider) {
        this.binding = binding;
        this.slider = slider;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        RangeSliderBinding binding = this.binding;
        // The labels "$this_with" and "this$0" are only the names used in the null check messages.
        Preconditions3.checkNotNullParameter(binding, "$this_with");
        RangeSlider shellRangeSlider = binding.shellRangeSlider;
        TextView valueInput = binding.upperValueText;
        ShellSliderComponent shellSliderComponent = this.slider;
        Preconditions3.checkNotNullParameter(shellSliderComponent, "this$0");
        // Gaining focus does nothing, so the text is validated only when the user leaves the
        // field.
        if (!hasFocus) {
            try {
                // parseDouble throws NumberFormatException for text such as "" or "abc", which
                // sends control to the catch block and restores the displayed value.
                double dParseDouble = Double.parseDouble(valueInput.getText().toString());
                List<Float> values = shellRangeSlider.getValues();
                Preconditions3.checkNotNullExpressionValue(values, "shellRangeSlider.values");
                // The first slider value is passed as the second argument to moveUpperThumb. With
                // values [10, 40] and typed "25" accepted by isWithinRange, the call is
                // moveUpperThumb(25.0, 10.0).
                double dFloatValue = ((Number) CollectionJoiner.first(values)).floatValue();
                if (shellSliderComponent.isWithinRange(dParseDouble)) {
                    shellSliderComponent.moveUpperThumb(dParseDouble, dFloatValue);
                    return;
                }
                List<Float> values2 = shellRangeSlider.getValues();
                Preconditions3.checkNotNullExpressionValue(values2, "shellRangeSlider.values");
                // Out-of-range input such as "999" with values [10, 40] replaces the text with the
                // formatted 40.0.
                valueInput.setText(ShellSliderComponent.formatValue(((Number) CollectionJoiner.last(values2)).floatValue(), shellSliderComponent.getShowDecimalsOnValues()));
            } catch (Exception e) {
                List<Float> values3 = shellRangeSlider.getValues();
                Preconditions3.checkNotNullExpressionValue(values3, "shellRangeSlider.values");
                valueInput.setText(ShellSliderComponent.formatValue(((Number) CollectionJoiner.last(values3)).floatValue(), shellSliderComponent.getShowDecimalsOnValues()));
            }
        }
    }
}
