package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.slider.RangeSlider;
import com.shell.sitibv.motorist.america.R;

/**
 * View binding of R.layout.layout_shell_range_slider_component: the range slider and the inputs of
 * its lower and upper values (edit texts, bound by their TextView type as the component sets them).
 */
public final class RangeSliderBinding implements ViewBinding {
    public final View rootView;
    public final RangeSlider shellRangeSlider;
    public final TextView lowerValueText;
    public final TextView upperValueText;

    public RangeSliderBinding(View rootView, RangeSlider shellRangeSlider, TextView lowerValueText, TextView upperValueText) {
        this.rootView = rootView;
        this.shellRangeSlider = shellRangeSlider;
        this.lowerValueText = lowerValueText;
        this.upperValueText = upperValueText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static RangeSliderBinding bind(View view) {
        return new RangeSliderBinding(view,
                view.findViewById(R.id.shellRangeSlider),
                view.findViewById(R.id.lowerValueText),
                view.findViewById(R.id.upperValueText));
    }
}
