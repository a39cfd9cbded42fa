/*
 * One-argument function that builds a FlowBuilder from the captured deep-link result and the
 * constant 2, sets the captured SSO widget flow on it, and returns it as the screen's state.
 */
package unnamed;

import com.telnono.fireblade.presentation.widget.SSOWidgetFlow;
import kotlin.jvm.internal.Lambda;

public final class SsoWidgetScreenConfig extends Lambda implements ValueCallback3 {
    public final DeepLinkResult $deepLinkResult;
    public final SSOWidgetFlow $ssoWidgetFlow;

    public SsoWidgetScreenConfig(DeepLinkResult deepLinkResult, SSOWidgetFlow ssoWidgetFlow) {
        super(1);
        this.$deepLinkResult = deepLinkResult;
        this.$ssoWidgetFlow = ssoWidgetFlow;
    }

    @Override
    public final Object invoke(Object $this$goToScreenForResult) {
        Preconditions3.checkNotNullParameter($this$goToScreenForResult, "$this$goToScreenForResult");
        SsoWidgetState state = new FlowBuilder(this.$deepLinkResult, 2);
        // The flow is set before the return, so the caller gets an object that already carries it.
        state.setFlow(this.$ssoWidgetFlow);
        return state;
    }
}
