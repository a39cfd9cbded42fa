/*
 * Toggle style fixed to ToggleType.SWITCH that carries two ColorSelector values, stored in
 * argument order as first and second.
 */
package unnamed;

import com.urbanairship.android.layout.property.ToggleType;

public final class SwitchToggleProperty extends ToggleStyleBase {
    public final ColorSelector first;
    public final ColorSelector second;

    public SwitchToggleProperty(ColorSelector control, ColorSelector control2) {
        super(ToggleType.SWITCH);
        this.first = control;
        this.second = control2;
    }
}
