/*
 * Adapts a Material Slider change listener to a function that takes only the new value.
 */
package unnamed;

import com.google.android.material.slider.Slider;

public final class SliderValueListener implements Slider.OnChangeListener {
    public final kotlin.jvm.functions.Function1<? super Float, kotlin.Unit> func;

    public SliderValueListener(kotlin.jvm.functions.Function1<? super Float, kotlin.Unit> valueCallback3) {
        this.func = valueCallback3;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        Preconditions3.checkNotNullParameter(func, "$func");
        // Only the slider is null-checked, and fromUser is dropped, so changes made by code and by
        // the user both invoke func.
        Preconditions3.checkNotNullParameter(slider, "<anonymous parameter 0>");
        func.invoke(value);
    }
}
