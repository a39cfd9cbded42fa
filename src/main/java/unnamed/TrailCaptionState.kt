package unnamed

/**
 * The state of the station locator tab's list caption (TrailCaptionView); declared nowhere, written
 * from the tab, which sets only LOADING.
 */
enum class TrailCaptionState {
    LOADING
}
