/*
 * Holds the slider component's views, looked up by id under a root view that has already been
 * inflated. bind is the only builder shown, and getRoot returns the view that was passed to bind.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.slider.Slider;
import com.shell.sitibv.motorist.america.R;

/**
 * View binding of R.layout.layout_shell_slider_component: the slider with its step buttons and the
 * labels of its lowest and highest values.
 */
public final class SingleSliderBinding implements ViewBinding {
    /**
     * This is the view given to bind, not one of its children, so it is also the tree the lookups
     * search.
     */
    public final View rootView;
    public final Slider shellSlider;
    public final ImageView minusIcon;
    public final ImageView plusIcon;
    public final TextView lowestValue;
    public final TextView highestValue;

    public SingleSliderBinding(View rootView, Slider shellSlider, ImageView minusIcon, ImageView plusIcon,
            TextView lowestValue, TextView highestValue) {
        this.rootView = rootView;
        this.shellSlider = shellSlider;
        this.minusIcon = minusIcon;
        this.plusIcon = plusIcon;
        this.lowestValue = lowestValue;
        this.highestValue = highestValue;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * findViewById returns null for an id that is not in the tree, and that null is stored as it
     * is. Each lookup's type is inferred from the constructor slot it fills, so a view of another
     * class under that id throws ClassCastException here.
     */
    public static SingleSliderBinding bind(View view) {
        return new SingleSliderBinding(view,
                view.findViewById(R.id.shellSlider),
                view.findViewById(R.id.minusIcon),
                view.findViewById(R.id.plusIcon),
                view.findViewById(R.id.lowestValue),
                view.findViewById(R.id.highestValue));
    }
}
