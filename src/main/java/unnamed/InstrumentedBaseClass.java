/*
 * Empty final subclass of AbstractHeaderProvider whose only addition is the Instrumented
 * annotation.
 */
package unnamed;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class InstrumentedBaseClass extends AbstractHeaderProvider {
}
