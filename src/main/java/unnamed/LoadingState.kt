package unnamed

/** Whether a screen's page is loading: its view model sends one of these as an effect. */
sealed class LoadingState {
    object Loading : LoadingState()

    object Idle : LoadingState()
}
