package unnamed;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class RiskDataCollector {
    public final lib.android.paypal.com.magnessdk.a magnessSdk;

    /**
     * Stores the result of a.b() once, at construction.
     */
    public RiskDataCollector() {
        lib.android.paypal.com.magnessdk.a sdk = lib.android.paypal.com.magnessdk.a.b();
        this.magnessSdk = sdk;
    }
}
