/*
 * Keeps the MagnesSDK instance obtained at construction in one final field; the class has no other
 * state and no methods.
 */
package unnamed;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class RiskDataCollector {
    public final lib.android.paypal.com.magnessdk.MagnesSDK magnessSdk;

    /**
     * Stores the result of MagnesSDK.getInstance() once, at construction.
     */
    public RiskDataCollector() {
        lib.android.paypal.com.magnessdk.MagnesSDK sdk = lib.android.paypal.com.magnessdk.MagnesSDK.getInstance();
        this.magnessSdk = sdk;
    }
}
