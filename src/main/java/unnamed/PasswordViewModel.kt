package unnamed

import com.telnono.fireblade.presentation.navigation.LaunchMode
import com.telnono.navigation.generated.RouteResolver

/**
 * The PayPal registration's password screen's view model (SsoPayPalRegisterPasswordActivity; its
 * Koin factory SsoPayPalRegisterPasswordFactory builds it with the screen as its view and
 * SsoPayPalNavigator, the screen's router). The screen checks the password against the four rules
 * itself; the e-mail is the one the registration hands the screen (RegisterData). The submit sends
 * the verification e-mail to it (useCase): its success opens the check-email screen with that e-mail, a failure
 * "something went wrong" (the navigator's hideProgress).
 */
class PasswordViewModel(
    @JvmField val view: SsoPasswordView,
    @JvmField val navigator: SsoPayPalNavigator,
    @JvmField val useCase: SendVerificationEmailUseCase,
    invoker: SelectBuilder
) : BaseRouterFragment<SsoPayPalNavigator>(navigator, invoker) {
    val characterRequirement = PasswordRequirement()
    val caseRequirement = PasswordRequirement()
    val numberRequirement = PasswordRequirement()
    val symbolRequirement = PasswordRequirement()
    val requirements = listOf(characterRequirement, caseRequirement, numberRequirement, symbolRequirement)
    var password: String = ""
    var email: String = ""

    override fun onViewReady() {
        email = view.getRegistrationData()?.email.orEmpty()
        view.trackCreateAccountView()
    }

    /** The sending's answer; the sharing switch's value (isSharing) goes nowhere in this version. */
    fun onEmailUpdateResult(result: UseCaseResult<VoidValue>, isSharing: Boolean) {
        view.hideProgress()
        if (result is Success<*>) {
            val checkEmail = RouteResolver.goToCheckEmailFromSsoPayPalRegisterPassword()!!
            navigator.goToScreen(checkEmail, LaunchMode.STANDARD, null, null) { SsoVerifyEmailParams(email, false) }
        } else {
            navigator.hideProgress()
        }
    }
}
