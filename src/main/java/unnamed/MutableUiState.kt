package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A screen's UI state: kotlinx's MutableStateFlow under the name its view models use.
 */
class MutableUiState<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial)
