/*
 * One-argument callback that builds an SsoWidgetState preset to the flow given at construction;
 * LauncherImpl.navigateToFlow uses it when opening WidgetActivity with request code 1.
 */
package unnamed;

import com.telnono.fireblade.presentation.widget.SSOWidgetFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WidgetFlowAction extends Lambda implements ValueCallback3<Object, SsoWidgetState> {
    public final SSOWidgetFlow flow;

    public WidgetFlowAction(SSOWidgetFlow sSOWidgetFlow) {
        super( 1);
        this.flow = sSOWidgetFlow;
    }
    @Override
    public final SsoWidgetState invoke(Object receiver) {
        // The receiver is only null-checked, and each call returns a new builder.
        Intrinsics.checkNotNullParameter(receiver, "$this$goToScreenForResult");
        SsoWidgetState flowBuilder2 = new FlowBuilder(null, 3);
        flowBuilder2.setFlow(this.flow);
        return flowBuilder2;
    }
}
