/*
 * Exposes one shared, instrumented MarketAwareComponent instance typed with
 * SsoGetPublicTokenRemoteParams.
 */
package unnamed;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class StatusEventSource extends MarketAwareComponent<SsoGetPublicTokenRemoteParams> {
   public static final StatusEventSource INSTANCE = new StatusEventSource();
}
