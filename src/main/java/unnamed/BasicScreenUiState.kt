package unnamed

import com.telnono.b2c.designsystem.button.StickyButtonsViewModel

/** What a plain full screen shows: here, an error with its title, body and buttons. */
sealed class BasicScreenUiState {
    data class ErrorState(
        val title: String,
        val body: String,
        val buttons: StickyButtonsViewModel
    ) : BasicScreenUiState()
}
