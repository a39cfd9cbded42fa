package unnamed

/** The Air Miles invalid account error screen as its presenter drives it. */
interface AirmilesInvalidAccountContract {
    var presenter: AirmilesInvalidAccountErrorPresenter

    fun showError()
}
