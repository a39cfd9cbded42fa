/*
 * Empty final subclass of AbstractHeaderProvider, annotated for New Relic instrumentation.
 */
package unnamed;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class InstrumentedScreen extends AbstractHeaderProvider<P97DeletePayPalWebServiceRequest> {
}
