/*
 * Empty final subclass of AbstractHeaderProvider, marked for New Relic instrumentation.
 */
package unnamed;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class InstrumentedBaseCompat extends AbstractHeaderProvider {
}
