/*
 * Empty fragment type that takes all its behaviour from AbstractHeaderProvider typed with
 * ViewModelState, and is marked for instrumentation.
 */
package unnamed;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ViewModelFragment extends AbstractHeaderProvider<ViewModelState> {
}
