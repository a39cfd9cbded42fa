/*
 * Single-argument lambda that builds SSO widget parameters for the forgot-password flow;
 * DeleteAccountNavigator passes its shared instance to goToScreen.
 */
package unnamed;

import com.telnono.fireblade.presentation.widget.SSOWidgetFlow;
import kotlin.jvm.internal.Lambda;

public final class SsoForgotPasswordFlow extends Lambda implements ValueCallback3 {
    public static final SsoForgotPasswordFlow instance = new SsoForgotPasswordFlow(1);

    public SsoForgotPasswordFlow(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object consumer) {
        // The receiver is only null-checked; each call returns a new FlowBuilder, so callers never
        // share parameters.
        Preconditions3.checkNotNull(consumer, "$this$goToScreen");
        SsoWidgetState params = new FlowBuilder(null, 3);
        params.setFlow(SSOWidgetFlow.FORGOT_PASSWORD);
        return params;
    }
}
