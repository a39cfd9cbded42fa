/*
 * Shared one-argument callback that builds an SsoWidgetState preset to the DISABLE_SMS_AUTH flow;
 * LauncherImpl passes INSTANCE when it opens WidgetActivity with request code 505.
 */
package unnamed;

import com.telnono.fireblade.presentation.widget.SSOWidgetFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DisableSmsAuthAction extends Lambda implements ValueCallback3<Object, SsoWidgetState> {

    public static final DisableSmsAuthAction INSTANCE = new DisableSmsAuthAction( 1);

    public DisableSmsAuthAction(int i) {
        super(i);
    }

    @Override
    public final SsoWidgetState invoke(Object receiver) {
        // The receiver must be non-null, and each call returns a new builder.
        Intrinsics.checkNotNullParameter(receiver, "$this$goToScreenForResult");
        SsoWidgetState flowBuilder2 = new FlowBuilder(null, 3);
        flowBuilder2.setFlow(SSOWidgetFlow.DISABLE_SMS_AUTH);
        return flowBuilder2;
    }
}
