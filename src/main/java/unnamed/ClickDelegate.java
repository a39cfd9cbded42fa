package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.slider.Slider;
import com.telnono.b2c.designsystem.banner.ShellBannerTwoActions;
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

        // Kind 0 handles the car wash location banner; any other value is the slider increment
        // button.
        switch (kind) {
            case 0: {
                CarWashFragment this$0 = (CarWashFragment) owner;
                Preconditions3.checkNotNullParameter(this$0, "this$0");
                ShellBannerTwoActions $this_with = (ShellBannerTwoActions) layout;
                Preconditions3.checkNotNullParameter($this_with, "$this_with");
                CarWashSubscriptionPresenter viewModel = this$0.getViewModel();
                viewModel.analytics9.trackEvent("Allow location");
                // Index 2021 is passed unchanged; its meaning lies in setSelectedIndex.
                viewModel.view.setSelectedIndex(2021);
                $this_with.close();
                return;
            }
            default: {
                int INDEX = ShellSliderComponent.ZERO_INDEX;
                SliderBinding binding = (SliderBinding) owner;
                Preconditions3.checkNotNullParameter(binding,"$this_with");
                ShellSliderComponent component = (ShellSliderComponent) layout;
                Preconditions3.checkNotNullParameter(component, "this$0");
                Slider inlineSliderField = binding.slider;
                // BigDecimal built from strings avoids float error, so 0.1 + 0.2 gives exactly
                // 0.3.
                BigDecimal max = new BigDecimal(String.valueOf(inlineSliderField.getValue())).add(new BigDecimal(String.valueOf(inlineSliderField.getStepSize())));
                Preconditions3.checkNotNullExpressionValue(max, "this.add(other)");
                // Compares with a tolerance, so a sum that only nearly equals the max is treated
                // as the max.
                boolean isMaxPriceSameAsMaxValue = ShellSliderComponent.isSameValue(max, component.maxValue);
                // Steps past the max are ignored, so the value never exceeds maxValue.
                if (max.doubleValue() < component.maxValue || isMaxPriceSameAsMaxValue) {
                    if (isMaxPriceSameAsMaxValue) {
                       // Snaps to the exact max to drop float drift.
                       inlineSliderField.setValue((float) component.maxValue);
                    } else {
                       inlineSliderField.setValue(max.floatValue());
                    }
                }
                return;
            }
        }
    }
}
