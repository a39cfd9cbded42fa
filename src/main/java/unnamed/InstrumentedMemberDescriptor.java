/*
 * Empty subclass of AbstractHeaderProvider that adds only the New Relic Instrumented annotation.
 */
package unnamed;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class InstrumentedMemberDescriptor extends AbstractHeaderProvider {
}
