package unnamed

import com.telnono.fireblade.domain.DataPolicy
import com.telnono.fireblade.domain.interactor.user.TermsAndPrivacyParams
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Base class holding the app router and the use case invoker.
 *
 * @param router        The app specific navigator.
 * @param invoker       Runs the use cases.
 */
abstract class BaseRouterFragment<T : ScreenNavigator>(
    @JvmField val router: T,
    @JvmField val invoker: SelectBuilder
) : KoinComponent {
    var attached: Boolean = false

    private val forceUpdateKey by inject<DataStatusCollector>()
    private val errorKey by inject<UpdateStateStep>()
    private val dataPolicyRequest by inject<PolicyAwareDataSource>()
    private val sessionStore by inject<ConfigTagsUseCase>()

    private val userProfile by inject<ResetSessionAction>()
    private val navigator by inject<ClearCacheAction>()
    private val analytics by inject<HomeEvAnalyticsTracker>()

    open fun onStart() {}

    open fun onBackPressed() {}

    open fun onStop() {}

    open fun onEnter() {}

    open fun onSizeChanged(w: Int, h: Int) {}

    open fun onRefresh() {}

    open fun onVisibilityChanged(visible: Boolean) {}

    /**
     * Sends the user to the forced update screen when a force update is required,
     * otherwise requests the remote data policy when the update state says so.
     */
    fun checkForceUpdate() {
        // Splash, login, forced update and maintenance screens are excluded, so the check never
        // redirects away from those screens.
        if (this !is ShellSplashPresenter && this !is ShellLoginPresenter && this !is ForcedUpdatePresenter && this !is MaintenancePresenter) {
            // The status step and the data collector run together; the callback reads each one's
            // result from the combined data map by that use case's key.
            invoker(errorKey, forceUpdateKey) { result ->
                (result as? Success<Map<String, Any?>>)?.let {
                    // A force update error takes precedence; the data policy request is only made
                    // when no such error is present.
                    if (it.data[forceUpdateKey.key] is ForceUpdateError)
                        router.goToForceUpdate(
                            (it.data[forceUpdateKey.key] as ForceUpdateError).forceUpdateErrorWrapper.minOsSupportedVersion
                        )
                    else if ((it.data[errorKey.key] as? Success<Boolean>)?.data == false) {
                        // The params are set on the injected instance before it is invoked, so
                        // they stay on it for later invocations too.
                        invoker(dataPolicyRequest.apply {
                            params = TermsAndPrivacyParams(DataPolicy.REMOTE)
                        }, ::allowSessionToken)
                    }
                }
            }
        }
    }

    /**
     * Tracks a snackbar event with the given tag name.
     */
    fun trackSnackbar(tagName: String) {
        analytics.trackEvent(
            "shellapp_snackbar",
            mapOf("shellapp_cvp" to "snackbar", "shellapp_snackbar_name" to tagName)
        )
    }

    /**
     * Both success and failure lead to the data policy screen.
     */
    private fun allowSessionToken(usecaseResult: UseCaseResult<*>) {
        when {
            usecaseResult.isSuccess -> router.goToReacceptTerms(null)
            usecaseResult.isFailure -> router.goToReacceptTerms(null)
        }
    }

    open fun onResume() {
    }

    open fun onPause() {}

    open fun onViewReady() {}

    /** The view model's start: its first loads, once its screen exists. */
    open fun onInit() {}

    open fun onDestroyView() {
        // Pending use cases are cancelled when the view is destroyed, so callbacks that touch the
        // router do not run after that.
        invoker.cancelAll()
    }
}
