/*
 * Adds nothing: it fixes AbstractHeaderProvider's type parameter to ValidateCitiCardParams.
 */
package unnamed;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MemberListAdapter extends AbstractHeaderProvider<ValidateCitiCardParams> {
}
