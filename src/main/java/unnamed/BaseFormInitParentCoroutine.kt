package unnamed

import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * Initializes the parent form and sets up state listeners.
 */
internal suspend fun <T> ControllerHolder<T>.initParentForm() {
    // Pairs each submit event with the form state read when the event arrives.
    lU.h(
        controller.eventFlow.filterIsInstance<InAppAction.SubmitForm>()
            .map { AnalyticsParam(it, stateFlow.value) }
    ).collect(InitParentFormCollector(this))
}
