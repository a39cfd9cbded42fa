/*
 * One-argument lambda that forwards each AbstractProjection to viewModel.onAction and returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class StateForwarder extends Lambda implements ValueCallback3 {
    public final ViewModel viewModel;

    public StateForwarder(ViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of any other type fails here with ClassCastException.
        AbstractProjection action = (AbstractProjection) obj;
        Preconditions3.checkParameter(action, "it");
        this.viewModel.onAction(action);
        return UnitValue.INSTANCE;
    }
}
