package unnamed

import org.koin.core.component.inject

/**
 * The account deletion screen's presenter: once the screen is ready it deletes the account,
 * showing the loader and then the success or the failure state. The success button starts the app
 * over at the splash; the failure button closes the screen. Buttons are teal in the EV app.
 */
class DeleteAccountProcessPresenter(
    @JvmField val view: DeleteAccountProcessView,
    @JvmField val deleteAccountUseCase: UseCase<*, *>,
    @JvmField val activityHelper: SsoDeleteAccountProcessActivityHelper,
    errorReporter: SelectBuilder
) : BasePresenter<DeleteAccountProcessView>(activityHelper, errorReporter) {

    private val configToggle: ConfigToggle by inject()

    override fun onViewReady() {
        val isPrimary = configToggle.isEv()
        view.setEnabled(isPrimary)
        invoker.execute(deleteAccountUseCase) { result: Any? ->
            if (result is Success<*>) {
                view.accountSuccessDeletedEvent()
                view.setVisible(isPrimary)
            } else {
                view.deleteAccountFailedEvent()
                view.setLoading(isPrimary)
            }
        }
    }

    fun navigateToHome() {
        activityHelper.goToSplash()
    }

    fun navigateBack() {
        activityHelper.navigateBack()
    }
}
