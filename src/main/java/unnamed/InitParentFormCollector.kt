/*
 * Handles each submit event paired with its captured form state: if the form is not already
 * submitting, it listens for a complete, valid state and then dispatches a fresh submit.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class InitParentFormCollector<T>(
    private val holder: ControllerHolder<T>
) : FlowCollector<AnalyticsParam<InAppAction.SubmitForm, FormStateStore.FormStateEditor>> {
    override suspend fun emit(value: AnalyticsParam<InAppAction.SubmitForm, FormStateStore.FormStateEditor>) {
        val (event, state) = value
        if (!state.isSubmitting) {
            holder.stateFlow.addListener { e ->
                val validation = e.getValidation()
                if (e.isComplete && validation is FormValidation.Valid) {
                    holder.controller.dispatch(action = InAppAction.SubmitForm())
                }
            }
        }
        // Runs whether or not a listener was added.
        event.onSubmitted()
    }
}
