/*
 * Supplies the two toggle widgets the checkable base view can use: a custom ToggleLayout and a
 * SwitchCompat. Both override toggle so that each user toggle also reports the new checked state
 * to the base view's change listener, if one is set.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.widget.SwitchCompat;

import java.util.ArrayList;

public final class SwitchViewFactory extends CheckableView2<SwitchModel> {
    public SwitchViewFactory(Context context, CheckableModel model) {
        super(context, model);
    }
    @Override
    public final ToggleLayout createToggle(final com.urbanairship.android.layout.property.a toggleProperty) {
        Preconditions3.requireNonNullParameter(toggleProperty, "style");
        // Bindings field a holds the selected style and b the unselected style, and both must be
        // non-null.
        com.urbanairship.android.layout.property.a.b bindings = toggleProperty.b_3;
        final com.urbanairship.android.layout.property.a.a_2 selected = bindings.a;
        Preconditions3.requireNonNullValue(selected, "style.bindings.selected");
        final com.urbanairship.android.layout.property.a.a_2 unselected = bindings.b;
        Preconditions3.requireNonNullValue(unselected, "style.bindings.unselected");
        // The selected and unselected lists and their b_3 values are handed to the layout, which
        // switches between them.
        return new ToggleLayout(getContext(), (ArrayList) selected.a, (ArrayList) unselected.a, selected.b_3, unselected.b_3) {
            @Override
            public final void toggle() {
                // The base toggle runs first, so the checked value read next is already the new
                // state.
                super.toggle();
                SwitchViewFactory switchViewFactory = SwitchViewFactory.this;
                CheckableViewWrapper.OnCheckedChangeListener checkedChangeListener = switchViewFactory.getCheckedChangeListener();
                // A null listener means nobody is told, and the toggle still happens.
                if (checkedChangeListener != null) {
                    boolean isChecked = this.checked;
                    ((CheckedChangeCallback) checkedChangeListener).onCheckedChanged(isChecked);
                }
            }
        };
    }
    @Override
    public final SwitchCompat createSwitchCompat(SwitchToggleProperty style) {
        Preconditions3.requireNonNullParameter(style, "style");
        // Built with null attributes, so the style argument is only null-checked and not applied
        // here.
        return new SwitchCompat(getContext(), null) {
            @Override
            public final void toggle() {
                // As above, reading isChecked after super.toggle reports the new state.
                super.toggle();
                SwitchViewFactory switchViewFactory = SwitchViewFactory.this;
                CheckableViewWrapper.OnCheckedChangeListener checkedChangeListener = switchViewFactory.getCheckedChangeListener();
                if (checkedChangeListener != null) {
                    boolean isChecked = isChecked();
                    ((CheckedChangeCallback) checkedChangeListener).onCheckedChanged(isChecked);
                }
            }
        };
    }
}
