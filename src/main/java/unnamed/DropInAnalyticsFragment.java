/*
 * Abstract fragment base that turns an analytics event name into a Bundle tagged SEND_ANALYTICS
 * and hands it onward only when Td() allows it. The trace hook is empty, and je and ke only set
 * the inherited field C to true.
 */
package unnamed;

import android.os.Bundle;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

@Instrumented
public abstract class DropInAnalyticsFragment extends androidx.fragment.app.f implements TraceFieldInterface {
    /**
     * Empty body: the trace passed in is dropped and nothing is stored.
     */
    @Override
    public final void _nr_setTrace(Trace trace) {
    }

    @Override
    public final void je() {
        this.C = true;
    }

    @Override
    public final void ke() {
        this.C = true;
    }

    public final void sendAnalyticsEvent(String analyticsEventName) {
        Bundle bundle = new Bundle();
        // Values unpacked from this Bundle later are resolved with the class loader that loaded
        // ResponseConverter.
        bundle.setClassLoader(ResponseConverter.class.getClassLoader());
        bundle.putString("DROP_IN_EVENT_TYPE", "SEND_ANALYTICS");
        bundle.putString("com.braintreepayments.api.DropInEventProperty.ANALYTICS_EVENT_NAME", analyticsEventName);
        // When Td() returns false, the Bundle is built and then discarded: the event is not queued
        // or retried, and no error is raised.
        if (this.Td()) {
            this.Nd().Z(bundle);
        }
    }
}
