package unnamed

/** The Citi card pending dialog, as its presenter (USPaymentsEmptyPresenter) reads it. */
interface USPaymentsEmptyView {
    fun trackTileClick()

    fun trackScreen()
}
