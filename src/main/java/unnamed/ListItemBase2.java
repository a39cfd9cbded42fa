/*
 * Empty BaseUnitTask specialisation for ListItemModel, annotated for New Relic instrumentation.
 */
package unnamed;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ListItemBase2 extends BaseUnitTask<ListItemModel> {
}
