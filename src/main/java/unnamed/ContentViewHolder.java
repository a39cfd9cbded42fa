/*
 * Declares nothing; it fixes AbstractHeaderProvider's type argument to DeleteCitiCardParams.
 */
package unnamed;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ContentViewHolder extends AbstractHeaderProvider<DeleteCitiCardParams> {
}
