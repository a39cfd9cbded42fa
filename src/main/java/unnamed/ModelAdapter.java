/*
 * Adds no members. It fixes AbstractHeaderProvider to SetMarketingPreferencesParams and carries
 * the Instrumented annotation.
 */
package unnamed;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ModelAdapter extends AbstractHeaderProvider<SetMarketingPreferencesParams> {
}
