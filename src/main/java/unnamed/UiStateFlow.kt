package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * A view model's screen state as its screen sees it: the state flow, read-only.
 */
class UiStateFlow<T>(private val state: StateFlow<T>) : StateFlow<T> by state
