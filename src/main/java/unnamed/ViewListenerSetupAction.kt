/*
 * Collects layout state snapshots and sets the holder's view visibility from its expected-value
 * rule for each one.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ViewListenerSetupAction(
    val holder: ViewStateHolder<View, ViewStateHolder.ViewStateCallback>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If the state provider, state or change flow is null, nothing is collected and the call
        // returns at once.
        holder.environment.stateProvider?.state?.changes?.collect(ViewVisibilityCollector(holder))
    }

    class ViewVisibilityCollector<T: Any>(
        val holder: ViewStateHolder<T, ViewStateHolder.ViewStateCallback>,
    ) : FlowCollector<LayoutState.Snapshot> {
        override suspend fun emit(value: LayoutState.Snapshot) {
            val visibility = holder.forceUpdateKey
            val expectedValue = visibility?.expectedValue
            // Without a visibility rule the view stays visible; otherwise a match yields the rule's
            // value and a mismatch yields its inverse.
            val isVisible = when {
                visibility == null || expectedValue == null -> true
                // Null snapshot values become JsonValue.NULL, so every key stays in the map the
                // rule is tested against.
                expectedValue.apply(JsonMap(value.values.mapValues { it.value?.toJsonValue() ?: JsonValue.NULL })) ->
                    visibility.isVisible
                visibility.isVisible -> false
                else -> true
            }

            // With no callback, nothing is updated.
            holder.callback()?.setVisible(isVisible)
        }
    }
}
