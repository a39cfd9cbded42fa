/*
 * A one-argument function that ignores its argument. It creates a new FlowBuilder with (null, 3),
 * sets the captured SSOWidgetFlow on it through SsoWidgetState, and returns it.
 */
package unnamed;

import com.telnono.fireblade.presentation.widget.SSOWidgetFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SsoWidgetRouteLambda
extends Lambda
implements Function1 {
    public final SSOWidgetFlow $ssoWidgetFlow;

    public SsoWidgetRouteLambda(SSOWidgetFlow ssoWidgetFlow) {
        super(1);
        this.$ssoWidgetFlow = ssoWidgetFlow;
    }

    @Override
    public final Object invoke(Object object) {
        object = new FlowBuilder(null, 3);
        ((SsoWidgetState)object).setFlow(this.$ssoWidgetFlow);
        return object;
    }
}
