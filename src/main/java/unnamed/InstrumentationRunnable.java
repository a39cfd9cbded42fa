/*
 * A Runnable that calls InstrumentationDelegate.a() when run, and does nothing else.
 */
package unnamed;

import com.newrelic.agent.android.instrumentation.InstrumentationDelegate;

public final class InstrumentationRunnable implements Runnable {
    @Override
    public final void run() {
        InstrumentationDelegate.a();
    }
}
