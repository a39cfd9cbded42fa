package unnamed

import android.app.Activity
import org.koin.core.component.inject

/**
 * The delete account screen's presenter. The delete button has the screen hand on the password with
 * the device token; a password the check accepts brings up the delete prompt, whose yes goes on to
 * the deletion screen, and a failed check leads to the something-went-wrong screen. Forgot password
 * opens the SSO widget's flow. The EV app shows its own body text and teal prompts.
 */
class SsoDeleteAccountPresenter(
    @JvmField val loadTransactionUseCase: UseCase<VerifyPasswordUseCaseParams, *>,
    @JvmField val repository: UseCase<*, *>,
    @JvmField val view: SsoDeleteAccountView,
    @JvmField val activityHelper: DeleteAccountNavigator,
    errorReporter: SelectBuilder
) : BasePresenter<SsoDeleteAccountView>(activityHelper, errorReporter) {

    private val configToggle: ConfigToggle by inject()

    override fun onStart() {
        if (configToggle.isEv()) {
            view.showBody()
        }
    }

    fun onActionClick(password: String) {
        view.trackDeleteAccountClick()
        view.clearPasswordError()
        view.verifyPassword()
    }

    fun verifyPassword(password: String, deviceToken: String) {
        view.showLoading()
        loadTransactionUseCase.params = VerifyPasswordUseCaseParams(password, deviceToken)
        invoker.execute(loadTransactionUseCase) { result: Any? ->
            view.hideLoading()
            if (result is Success<*>) {
                view.trackDeletePrompt()
                view.showDeletePrompt(configToggle.isEv())
            } else {
                activityHelper.showLoading()
            }
        }
    }

    fun navigateToDeleteProcess() {
        activityHelper.showContent()
    }

    fun navigateToForgotPassword() {
        activityHelper.hideLoading()
    }

    fun navigateBack() {
        (activityHelper.context as Activity).finish()
    }
}
