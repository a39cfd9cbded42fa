package unnamed

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The PayPal registration's password screen (SsoPayPalRegisterPasswordActivity) as its view model
 * sees it, written from what the screen implements. isLoggedIn, which the screen calls on it but
 * does not implement, reads the sign-in state that Koin gives (LoginState).
 */
interface SsoPasswordView : KoinComponent {
    fun getRegistrationData(): RegisterData?

    fun clearPasswordField()

    fun showPasswordInvalidError()

    fun showEmailDomainError()

    fun playLottieAnimation()

    fun finishWithCancel()

    fun showProgress()

    fun hideProgress()

    fun setSubmitEnabled(enabled: Boolean)

    fun showEmailLoginPopup()

    fun showRequirements(requirementList: List<PasswordRequirement>)

    fun trackCreateAccountView()

    fun trackCreateAccountClick()

    fun isLoggedIn(): Boolean = get<LoginState>().isLoggedIn()
}
