/*
 * Starts an SSO flow by building URL template params from the flow's path plus extra params,
 * storing them on a shared use case, and running that use case through the dispatcher with the
 * callback wrapped in a ResultFunction.
 */
package unnamed;

import com.telnono.fireblade.presentation.widget.SSOWidgetFlow;

import java.util.List;

public final class SsoFlowStarter {
    public final SelectBuilder dispatcher;
    public final ParameterizedUrlRequest flowState;

    public SsoFlowStarter(SelectBuilder dispatcher, ParameterizedUrlRequest notificationPermission) {
        this.dispatcher = dispatcher;
        this.flowState = notificationPermission;
    }

    public final void startSsoFlow(SSOWidgetFlow ssoWidgetFlow, List additionalParams, FlowCallback callback) {
        Preconditions3.checkNotNullParameter(ssoWidgetFlow, "ssoWidgetFlow");
        UrlTemplateParams flowPayload = new UrlTemplateParams(ssoWidgetFlow.getPath(), additionalParams);
        UseCase notificationPermission = this.flowState;
        // The same use-case instance is reused on every call; its params are overwritten here and
        // must be in place before execute runs.
        notificationPermission.params = flowPayload;
        this.dispatcher.execute(notificationPermission, new ResultFunction(0, callback));
    }
}
