package unnamed

/**
 * The registration confirmation's answers: kind 0 the registration's (ConfirmationPresenter
 * .proceedWithRegistration and the screen's retry), kind 1 the account refresh's (after the screen's
 * request 1709). As UiStateHandler's case 2 has it for this presenter, a success moves on to the next
 * step, and the screen closes; any other answer takes the loaders off the dialog's buttons.
 */
class AccountRefreshHandler(@JvmField val presenter: ConfirmationPresenter, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (result is Success<*>) {
            presenter.router.navigateNext()
            presenter.uiStateHandler.closeScreen()
        } else {
            presenter.uiStateHandler.resetLoaders()
        }
    }
}
