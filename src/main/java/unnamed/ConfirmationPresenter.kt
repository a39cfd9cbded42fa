package unnamed

/**
 * The registration confirmation's presenter (the screen calls it RegistrationViewModel), written from
 * RegistrationConfirmationActivity's calls: a user who pays retries a registration whose payment failed
 * with that payment's data, or starts it again without; anyone else goes on to the next step.
 * Nothing in this version sets isPaying or failedPaymentData yet. The account refresh after the Fuel Rewards login
 * (the screen's request 1709) is ProfileLoader: the Fuel Rewards account's balances with the SSO id token.
 */
class ConfirmationPresenter(
    @JvmField val uiStateHandler: RegistrationConfirmationView,
    @JvmField val userInteractor: RegistrationConfirmationContract,
    @JvmField val accountsInteractor: AccountsInteractor,
    @JvmField val registerUserUseCase: RegisterUserUseCase,
    @JvmField val refreshAccountUseCase: ProfileLoader,
    @JvmField val navigator: ConfirmationNavigator,
    invoker: SelectBuilder
) : BaseRouterFragment<ConfirmationNavigator>(navigator, invoker) {

    @JvmField var isPaying: Boolean = false

    @JvmField var failedPaymentData: Any? = null

    /** The screen's start: its screen view is tracked, and the link's registration runs (the dialog's button loading meanwhile). */
    override fun onViewReady() {
        userInteractor.showRegistrationConfirmation()
        uiStateHandler.dismissDialog()
        proceedWithRegistration(null)
    }

    /** Registers the user (paymentData null: without payment data); the answer is AccountRefreshHandler's kind 0. */
    fun proceedWithRegistration(paymentData: Any?) {
        registerUserUseCase.invoke(invoker, paymentData, false, AccountRefreshHandler(this, 0))
    }
}

typealias RegistrationViewModel = ConfirmationPresenter

/** The user's payment accounts (the presenter's accountsInteractor): the payment method chosen on this screen (SelectedPaymentMethodInteractor). */
interface AccountsInteractor {
    fun saveSelectedPaymentMethod(paymentMethodId: String)
}

/** Registers the user, with a payment's data (retry true when a failed payment is tried again), through the invoker (ConfirmationSignIn). */
interface RegisterUserUseCase {
    operator fun invoke(invoker: SelectBuilder, paymentData: Any?, retry: Boolean, onResult: (Any?) -> Unit)
}
