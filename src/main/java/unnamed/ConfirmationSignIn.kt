package unnamed

/**
 * The registration confirmation's registration (RegisterUserUseCase, which no source implements; written from the
 * screen's calls): this version completes a registration by the sign-in with the e-mail link's access code
 * (CouponConfigFetchUseCase, as SsoLoginHandler signs in with a link's code), flagged as the confirmation's
 * (isConfirmation: the Canadian AIS profile is redeemed, not cancelled) and with whether notifications are allowed.
 * That sign-in makes the payment registration itself (the billing account's agreement), so no payment data is handed
 * on: a retry, and a registration without payment data, run the same sign-in again. Its answer goes to the callback.
 */
class ConfirmationSignIn(
    @JvmField val view: RegistrationConfirmationView,
    @JvmField val signIn: CouponConfigFetchUseCase
) : RegisterUserUseCase {
    override fun invoke(invoker: SelectBuilder, paymentData: Any?, retry: Boolean, onResult: (Any?) -> Unit) {
        signIn.params = LoginUseCaseParams(null, null, null, view.getDataId(), true, view.areNotificationsEnabled2(), null, false, 199)
        invoker.execute(signIn, onResult)
    }
}
