package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the pin flow parameters as the route parameters of the screen.
 */
public final class PinFlowRouteParams extends Lambda implements ParamFunction {
    public final PinFlowArgs params;

    public PinFlowRouteParams(PinFlowArgs params) {
        super(1);
        this.params = params;
    }

    @Override
    public final Object invoke(Object receiver) {
        // The receiver only has to be non-null; the returned value is always the parameters
        // captured at construction.
        Preconditions3.checkNotNullParameter(receiver, "$this$goToScreenForResult");
        return params;
    }
}
