/*
 * A click handler that lowers the slider by one step. It does the arithmetic in BigDecimal,
 * starting from the decimal strings of the value and step, and it keeps the result from going
 * below the component's minimum.
 */
package unnamed;

import android.view.View;

import com.google.android.material.slider.Slider;
import com.telnono.b2c.designsystem.slider.ShellSliderComponent;

import java.math.BigDecimal;

public final class SliderStepDownListener implements View.OnClickListener {

    public final SingleSliderBinding this_with;
    public final ShellSliderComponent this$0;

    public SliderStepDownListener(SingleSliderBinding this_with, ShellSliderComponent this$0) {
        this.this_with = this_with;
        this.this$0 = this$0;
    }

    @Override
    public final void onClick(View it) {
        SingleSliderBinding this_with = this.this_with;
        ShellSliderComponent this$0 = this.this$0;
        Slider value = this_with.shellSlider;
        Float value2 = value.getValue();
        String str = String.valueOf(value2);
        // Using the string form avoids float binary error: 0.3 minus 0.1 gives exactly 0.2,
        // whereas new BigDecimal(0.3f) would give 0.300000011920928955078125.
        BigDecimal bigDecimal = new BigDecimal(str);
        Float value3 = value.getStepSize();
        String str2 = String.valueOf(value3);
        BigDecimal bigDecimal2 = new BigDecimal(str2);
        bigDecimal = bigDecimal.subtract(bigDecimal2);
        Preconditions3.checkNotNullExpressionValue(bigDecimal, "this.subtract(other)");
        // When isSameValue reports a match, the slider is set to the exact minimum rather than to
        // the computed value.
        boolean equal = ShellSliderComponent.isSameValue(bigDecimal, this$0.getMinValue());
        double result = bigDecimal.doubleValue();
        double minPrice = this$0.getMinValue();
        // For example, with a minimum of 0.0 and a step of 0.1, a value of 0.1 gives 0.0, which
        // matches the minimum, so the slider moves to it. A value of 0.05 gives -0.05, which is
        // below the minimum and does not match, so the value stays unchanged.
        if (result > minPrice || equal) {
            value.setValue(equal ? (float) minPrice : bigDecimal.floatValue());
        }
    }
}
