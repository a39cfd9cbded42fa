/*
 * Function over the current checkbox layout state that returns that state updated with this
 * model's identifier and the captured checked value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckboxStateUpdate extends Lambda implements Function1 {
    public final boolean checked;
    public final CheckboxModel model;

    public CheckboxStateUpdate(CheckboxModel checkboxModel, boolean checked) {
        super(1);
        this.model = checkboxModel;
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutState.Checkbox state = (LayoutState.Checkbox) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        // The identifier is read from stateHolder each time the function is applied, not when it
        // is built.
        return state.update(this.model.stateHolder.get().identifier, this.checked);
    }
}
