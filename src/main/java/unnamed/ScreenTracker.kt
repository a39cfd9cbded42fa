package unnamed

/**
 * The view of a full-screen dialog step (FullscreenDialogFragment, the car wash flows' error step) as its
 * presenter P (CarWashStationPresenter) sees it: it shows the flow's dialog state and reports the
 * screen, its buttons and its tile clicks. Written from the fragment's overrides and the presenter's
 * calls; declared nowhere in the sources.
 */
interface ScreenTracker<P> {
    fun bindViewModel(viewState: FullScreenDialogViewState)

    fun trackScreen(screenName: String)

    fun trackButtonAction(screenName: String, buttonAction: String)

    fun trackSecondaryButtonAction(screenName: String, buttonAction: String)

    fun trackTertiaryButtonAction(screenName: String, buttonAction: String)

    fun trackTileClick(map: Map<String, String>)
}
