package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the terms and privacy parameters as the route parameters of the screen.
 */
public final class TermsAndPrivacyRouteParams extends Lambda implements ParamFunction {
    public final TermsAndPrivacyScreenParams params;

    public TermsAndPrivacyRouteParams(TermsAndPrivacyScreenParams params) {
        super(1);
        this.params = params;
    }

    @Override
    public final Object invoke(Object receiver) {
        // The receiver only has to be non-null; the returned value is always the parameters
        // captured at construction, whatever the receiver.
        Preconditions3.checkNotNullParameter(receiver, "$this$goToScreenForResult");
        return params;
    }
}
