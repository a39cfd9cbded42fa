package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel

/**
 * The loyalty game web view's state: the page and title from the params the screen is opened
 * with ("data"), and the page's loading as effects.
 */
class LoyaltyGameWebViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    val uiState = UiStateFlow(MutableUiState(savedStateHandle.get<LoyaltyGameWebViewParams>("data")?.let {
        LoyaltyGameWebViewState(it.title, it.url)
    }))

    val effects = EventChannel(Channel<LoadingState>(Channel.CONFLATED))

    fun onPageStarted() {
        effects.tryEmit(LoadingState.Loading)
    }

    fun onPageFinished() {
        effects.tryEmit(LoadingState.Idle)
    }
}
