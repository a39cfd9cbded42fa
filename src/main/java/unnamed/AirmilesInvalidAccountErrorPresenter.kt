package unnamed

/**
 * Presenter of the Air Miles invalid account error: shows the error when the screen starts; its
 * retry action (the dialog's button) closes the screen.
 */
class AirmilesInvalidAccountErrorPresenter(
    private val view: AirmilesInvalidAccountContract,
    router: AirmilesInvalidAccountErrorRouter,
    errorReporter: ErrorReporter
) : BasePresenter<AirmilesInvalidAccountContract>(router, errorReporter) {
    @JvmField
    val retryAction = Runnable { router.close() }

    override fun onStart() {
        view.showError()
    }
}
