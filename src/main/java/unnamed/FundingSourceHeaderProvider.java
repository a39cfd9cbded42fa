package unnamed;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Header provider of PaymentApiClient's calls (declared nowhere; written from the client's calls, like its
 * neighbours UnitHeaderProvider and InstrumentedScreen): all header building is AbstractHeaderProvider's.
 */
@Instrumented
public final class FundingSourceHeaderProvider extends AbstractHeaderProvider<UnitValue> {
}
