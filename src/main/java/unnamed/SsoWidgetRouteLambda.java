package unnamed;

import com.telnono.fireblade.presentation.widget.SSOWidgetFlow;

/**
 * Extras builder for the SSO widget route: each call creates a new FlowBuilder with the captured
 * flow.
 */
public final class SsoWidgetRouteLambda
extends PA0
implements lg0 {
    public final SSOWidgetFlow $ssoWidgetFlow;

    public SsoWidgetRouteLambda(SSOWidgetFlow ssoWidgetFlow) {
        super(1);
        this.$ssoWidgetFlow = ssoWidgetFlow;
    }

    @Override
    public final Object invoke(Object object) {
        // The incoming argument is ignored and replaced by a new builder.
        object = new FlowBuilder(null, 3);
        ((SsoWidgetState)object).setFlow(this.$ssoWidgetFlow);
        return object;
    }
}
