/*
 * Empty singleton whose only member is the shared INSTANCE.
 */
package unnamed;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class Holder {
    public static final Holder INSTANCE = new Holder();
}
