package unnamed;

import com.telnono.fireblade.presentation.widget.SSOWidgetFlow;

public final class SsoWidgetScreenConfig extends LambdaBase implements ValueCallback3 {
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
        state.setFlow(this.$ssoWidgetFlow);
        return state;
    }
}
