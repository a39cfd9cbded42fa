package unnamed

import com.shell.sitibv.motorist.america.R
import com.telnono.fireblade.domain.model.pin.PinStatusEnum
import com.telnono.fireblade.presentation.profiledetails.security.TwoFactorSmsState

/**
 * The security profile: shows whether SMS two-factor is on (from the signed-in user's profile) and
 * opens the flows that turn it on or off, change the password and change (or first create) the payment PIN.
 */
class SecurityProfileViewModel(
    @JvmField val view: SecurityProfileView,
    @JvmField val userUseCase: LocalPolicyFetcher,
    @JvmField val stringResolver: StringResolver,
    @JvmField val pinStatus: PaymentStatusUseCase,
    @JvmField val analytics: SettingsActionListener,
    navigator: SecurityProfileNavigator,
    invoker: SelectBuilder,
) : BaseRouterFragment<SecurityProfileNavigator>(navigator, invoker) {

    fun interface Action {
        fun trigger()
    }

    /** The top bar's navigation icon: the screen closes. */
    @JvmField
    val clickAction = Action { router.close() }

    /** The state last shown; null until the profile has loaded. */
    var state: SecurityProfileViewState? = null

    override fun onResume() {
        analytics.showLoader()
        loadProfile()
    }

    fun loadProfile() {
        view.showLoading()
        invoker.execute(userUseCase, { result: Any? ->
            view.hideLoading()
            val profile = ((result as? Success<*>)?.data as? SsoUser)?.profile
            if (profile != null) {
                show(stateOf(profile))
            } else {
                router.goToSomethingWentWrong()
            }
        })
    }

    /** The two-factor row: while a change runs the row shows loading. */
    fun changeTwoFactorStatus() {
        val current = state ?: return
        analytics.onAction(current.twoFactorEnabled)
        show(current.copy(twoFactorSmsState = TwoFactorSmsState.LOADING))
        router.goToSmsAuth(current.twoFactorEnabled)
    }

    fun userChangePassword() {
        analytics.hideLoader()
        router.goToChangePassword()
    }

    /** The PIN row: a user without a PIN creates one, a locked PIN shows the lock, any other is changed. */
    fun userChangePin() {
        analytics.onRetry()
        invoker.execute(pinStatus, { result: Any? ->
            when (((result as? Success<*>)?.data as? PinStatusHolder)?.status) {
                null -> router.goToSomethingWentWrong()
                PinStatusEnum.UNSET -> router.goToChangePin(PinFlowAction.Create(PinRequest.CreatePinRequest("Security Overview")))
                PinStatusEnum.LOCKED, PinStatusEnum.RESET -> router.goToChangePin(PinFlowAction.Locked)
                else -> router.goToChangePin(PinFlowAction.Change)
            }
        })
    }

    /** The widget answered OK (or was closed): the profile is read again. */
    fun onChangePhoneSuccess() {
        loadProfile()
    }

    fun onChangePhoneError() {
        state?.let { show(it.copy(twoFactorSmsState = if (it.twoFactorEnabled) TwoFactorSmsState.ON else TwoFactorSmsState.OFF)) }
        view.showMessage(stringResolver.resolve(R.string.app_2fa_security_error))
    }

    private fun show(newState: SecurityProfileViewState) {
        state = newState
        view.showResult(newState)
    }

    /** Two-factor counts as on when the profile's security option names SMS. */
    private fun stateOf(profile: SsoProfile): SecurityProfileViewState {
        val enabled = profile.securityOption?.contains("sms", ignoreCase = true) == true
        return SecurityProfileViewState(
            twoFactorTitle = stringResolver.resolve(R.string.profile_security_2fa_title),
            twoFactorTrailingText = stringResolver.resolve(if (enabled) R.string.profile_security_2fa_on else R.string.profile_security_2fa_off),
            twoFactorSmsState = if (enabled) TwoFactorSmsState.ON else TwoFactorSmsState.OFF,
            infoText = stringResolver.resolve(R.string.app_2fa_security_2fa_body),
            phoneTitle = profile.mobile ?: profile.phoneNumber.orEmpty(),
            twoFactorEnabled = enabled,
            infoPhoneText = stringResolver.resolve(R.string.app_2fa_security_2fa_body2),
        )
    }
}
