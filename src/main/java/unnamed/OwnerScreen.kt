package unnamed

import android.app.Activity
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.InCodeConfigurationContract
import org.koin.core.component.inject

/**
 * The Fuel Rewards login screen's presenter (FuelRewardsLoginActivity; FuelRewardsLoginFactory
 * builds it with the screen as its view and FuelRewardsNavigator, the login's router). It signs in
 * to Fuel Rewards with e-mail and password (RequestAction); the phone registration follows
 * (FuelRewardsNavigator.showEmpty, request 7002), whose success closes the login with success. An
 * error code that SsoErrorMapper shows inline goes under the fields; one it shows as a screen opens
 * the login's error screen; any other failure opens "something went wrong".
 */
class OwnerScreen(
    private val view: FuelRewardsLoginView,
    private val requestAction: RequestAction,
    private val ssoErrorMapper: SsoErrorMapper,
    private val fuelRewardsNavigator: FuelRewardsNavigator,
    schedulerProvider: SelectBuilder
) : BasePresenter<FuelRewardsLoginView>(fuelRewardsNavigator, schedulerProvider) {

    private val inCodeConfiguration by inject<InCodeConfigurationContract>()
    private val buildConfig by inject<ShellBuildConfigContract>()

    /** The reset link and the register button show; the arguments' e-mail is filled in, and a disconnected account says so. */
    override fun onViewReady() {
        view.setupRemindPasswordLink()
        view.hideSecondaryButton()
        val args = view.getLoginArgs()
        args?.email?.let { view.setEmail(it) }
        if (args?.frDisconnected == true) {
            view.showTokenExpiredError()
        }
    }

    fun onPrimaryButtonClick(email: String, password: String) {
        view.trackContinueTap()
        if (password.isEmpty()) {
            view.showEmptyPasswordError()
            return
        }
        view.showLoading()
        requestAction.params = LoginParams(email, password)
        invoker.invoke<LoginParams, FuelRewardsUser>(requestAction) { result -> onLoginResult(result) }
    }

    private fun onLoginResult(result: UseCaseResult<FuelRewardsUser>) {
        view.hideLoading()
        val answer: Any = result
        when {
            answer is Success<*> -> {
                view.trackSignInFinished()
                view.trackExistingUserLinkAccount()
                fuelRewardsNavigator.showEmpty()
            }
            answer is FuelRewardsErrorState -> {
                val error = ssoErrorMapper.forErrorCode(answer.fuelRewardsError.code.toString())
                when {
                    error == null -> fuelRewardsNavigator.setRefreshing(false)
                    error.isVisible -> view.showPasswordError(error.height)
                    else -> fuelRewardsNavigator.showItems(error)
                }
            }
            else -> fuelRewardsNavigator.setRefreshing(false)
        }
    }

    /**
     * The register button opens the Fuel Rewards registration, which takes over the login's reply
     * (goToFuelRewardsRegister's FLAG_ACTIVITY_FORWARD_RESULT): the login closes, so the registration
     * ends on the screen that opened the login.
     */
    fun onSecondaryButtonClick() {
        view.trackRegisterTap()
        fuelRewardsNavigator.goToFuelRewardsRegister()
        (fuelRewardsNavigator.context as? Activity)?.finish()
    }

    fun onRemindPasswordLinkClick() {
        view.openUrl(inCodeConfiguration.getRemindPasswordUrl(buildConfig.environment))
    }

    /** The phone registration after the sign-in succeeded. */
    fun onRegisterFinished() {
        view.finishWithSuccess()
    }

    fun onBack() {
        (fuelRewardsNavigator.context as? Activity)?.finish()
    }
}
