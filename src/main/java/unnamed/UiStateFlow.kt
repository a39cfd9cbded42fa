package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * A view model's screen state as its screen sees it: the state flow, read-only.
 */
class UiStateFlow<T>(private val state: StateFlow<T>) : StateFlow<T> by state {
    /** The state flow itself, under the name the screens collect. */
    val flow: StateFlow<T> get() = state
}
