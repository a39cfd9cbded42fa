/*
 * Holds one process-wide, raw-typed HashSet that is created when the class loads.
 */
package unnamed;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashSet;

@Instrumented
public final class SharedSetHolder {
    public static final HashSet entries;

    static {
        entries = new HashSet<>();
    }
}
