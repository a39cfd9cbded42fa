/*
 * Handles a slider's plus button. Each click raises the slider value by one step, clamped so the
 * value never goes past the component's maximum. The owner must be a SingleSliderBinding and the
 * layout a ShellSliderComponent, otherwise the casts throw.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.slider.Slider;
import com.telnono.b2c.designsystem.slider.ShellSliderComponent;

import java.math.BigDecimal;

public final class ClickDelegate implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final FrameLayout layout;


    public ClickDelegate(Object owner,FrameLayout layout,int kind) {
        this.kind = kind;
        this.owner=owner;
        this.layout=layout;
    }

    @Override
    public final void onClick(View view) {
        FrameLayout layout = this.layout;
        Object owner = this.owner;

        // Kind 0 was the car wash location banner's click, which is CarWashAllowLocationClick now;
        // every kind handled here is the slider increment button.
        switch (kind) {
            default: {
                int INDEX = ShellSliderComponent.ZERO_INDEX;
                SingleSliderBinding binding = (SingleSliderBinding) owner;
                Preconditions3.checkNotNullParameter(binding,"$this_with");
                ShellSliderComponent component = (ShellSliderComponent) layout;
                Preconditions3.checkNotNullParameter(component, "this$0");
                Slider inlineSliderField = binding.shellSlider;
                // Adding through BigDecimal values built from String.valueOf uses each float's
                // shortest decimal form. So a value of 0.1 plus a step of 0.2 gives exactly 0.3
                // instead of a rounded binary sum.
                BigDecimal max = new BigDecimal(String.valueOf(inlineSliderField.getValue())).add(new BigDecimal(String.valueOf(inlineSliderField.getStepSize())));
                Preconditions3.checkNotNullExpressionValue(max, "this.add(other)");
                boolean isMaxPriceSameAsMaxValue = ShellSliderComponent.isSameValue(max, component.getMaxValue());
                // With value 9, step 1 and maximum 10, if isSameValue reports the sum of 10 as
                // equal to the maximum, the slider snaps to exactly the maximum. With value 9.5,
                // the sum of 10.5 is past the maximum, and unless isSameValue reports a match the
                // click changes nothing.
                if (max.doubleValue() < component.getMaxValue() || isMaxPriceSameAsMaxValue) {
                    if (isMaxPriceSameAsMaxValue) {
                       inlineSliderField.setValue((float) component.getMaxValue());
                    } else {
                       inlineSliderField.setValue(max.floatValue());
                    }
                }
                return;
            }
        }
    }
}
