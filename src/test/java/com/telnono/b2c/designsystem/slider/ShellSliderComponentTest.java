/*
 * Tests how ShellSliderComponent corrects values it is given, in a two-value mode set through an
 * XML attribute and in the default single-value mode. Bounds are set maximum first, then minimum,
 * and each assertion reads back what the slider kept after its own correction.
 */
package com.telnono.b2c.designsystem.slider;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import com.shell.sitibv.motorist.america.R;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShellSliderComponentTest {

    private ShellSliderComponent newSlider(AttributeSet attrs) {
        return new ShellSliderComponent(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), attrs);
    }

    @Test
    public void rangeValuesCloserThanEightPercentAreWidenedAndOutOfRangeValuesReset() {
        // This sliderMode value is the one under which getSelectedValues returns a pair.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.sliderMode, "3").build();
        ShellSliderComponent slider = newSlider(attrs);
        slider.setMaxValue(100.0);
        slider.setMinValue(0.0);

        slider.setSelectedValues(List.of(40.0, 45.0));
        // The values are 5 apart on a 0 to 100 range, less than the 8 percent minimum gap, so the
        // upper one is pushed to 40 + 8 = 48.
        assertEquals(List.of(40.0, 48.0), slider.getSelectedValues());

        slider.setSelectedValues(List.of(-5.0, 50.0));
        // A value below the minimum resets both ends to the full range, 0 and 100, not just the
        // low one.
        assertEquals(List.of(0.0, 100.0), slider.getSelectedValues());
    }

    @Test
    public void singleValueOffTheStepsFallsBackToTheMinimumAndButtonsStopAtTheEnds() {
        ShellSliderComponent slider = newSlider(null);
        slider.setMaxValue(1.0);
        slider.setMinValue(0.0);
        // Four segments over 0 to 1 give steps of 0.25: 0, 0.25, 0.5, 0.75 and 1.
        slider.setSegmentsQuantity(4);

        slider.setSelectedValue(0.5);
        assertEquals(0.5, slider.getSelectedValue(), 0.0);
        slider.setSelectedValue(0.3);
        // 0.3 lies between steps, and it falls back to the minimum 0 instead of rounding to 0.25.
        assertEquals(0.0, slider.getSelectedValue(), 0.0);

        slider.setSelectedValue(0.75);
        slider.findViewById(R.id.plusIcon).performClick();
        // From 0.75 the first plus reaches 1, and the second leaves the value at the maximum.
        slider.findViewById(R.id.plusIcon).performClick();
        assertEquals(1.0, slider.getSelectedValue(), 0.0);
        // Minus moves back by one segment, from 1 to 0.75.
        slider.findViewById(R.id.minusIcon).performClick();
        assertEquals(0.75, slider.getSelectedValue(), 0.0);
    }
}
