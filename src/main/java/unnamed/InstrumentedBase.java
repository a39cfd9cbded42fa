/*
 * Header provider typed on SetPinWebServiceParams with no members of its own, marked for New Relic
 * instrumentation.
 */
package unnamed;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class InstrumentedBase extends AbstractHeaderProvider<SetPinWebServiceParams> {
}
