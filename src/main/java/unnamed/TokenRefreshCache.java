/*
 * Adds no members of its own; AbstractHeaderProvider, typed to FundingSourcesRequest, supplies all
 * its behaviour.
 */
package unnamed;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class TokenRefreshCache extends AbstractHeaderProvider<FundingSourcesRequest> {
}
