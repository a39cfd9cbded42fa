package unnamed

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.fireblade.presentation.deeplink.DeepLinkProvider
import java.util.Locale

/** SplashActivity's name for the splash presenter. */
typealias SplashViewHolder = SplashViewModel

/** The Koin factory's and the result handlers' name for the splash presenter. */
typealias ProviderState = SplashViewModel

/** The splash presenter, which BaseRouterFragment's force-update check skips. */
interface ShellSplashPresenter

/**
 * The splash screen's presenter. When the screen is created it tracks the launch, shows the
 * loading screen with its timer and runs the splash scenario (SimCardCheckInteractor: stored or
 * SIM market, force update, session), whose result SplashResultHandler routes: market selection
 * on the first run, home, a deep link, the terms to re-accept. The link the app was opened with
 * is resolved and kept for the route.
 */
class SplashViewModel(
    val view: SplashView,
    val splashScenarioUseCase: UseCase<SimCardCheckParams, SplashScenario>,
    val linkResolver: DeepLinkHandler,
    @JvmField val tracker: SimCardView,
    @JvmField val navigator: SplashNavigation,
    val sendPushesEpsilonEventUseCase: UseCase<SendPushesEpsilonEventParams, Unit>,
    @JvmField val invoker: UseCaseInvoker,
    /** Run for a signed-in user before home (with fuelRewardsUseCase under the FUEL_REWARDS scheme). */
    @JvmField val primaryUseCase: UseCase2<*, *>,
    @JvmField val fuelRewardsUseCase: UseCase2<*, *>,
    @JvmField val staticConfig: Lazy<StaticConfigurationContract>,
) : ShellSplashPresenter {
    /** The link the app was opened with, resolved by the link resolver. */
    var pendingLink: DeepLinkResult? = null

    /** The signed-in user's scenario, kept while its use cases run. */
    @JvmField
    var loggedInScenario: LoggedInScenario? = null

    val startupTracker = StartupTracker()

    /** Runs the splash when the screen is created. */
    inner class StartupTracker {
        fun onCreate() {
            tracker.navigateToLogin()
            view.onSplashShown()
            view.onAnimationEnd()
            view.onFinish()
            start(false)
        }
    }

    /** Runs the splash scenario; forceRefresh is carried into a retry. */
    fun start(forceRefresh: Boolean) {
        // The scenario hands the build's locale to the view once a market is known.
        splashScenarioUseCase.setParams(SimCardCheckParams(false, ValueCallback3<Locale, UnitValue> {
            view.setLocale(it)
            UnitValue.INSTANCE
        }))
        invoker.addSelectClause(splashScenarioUseCase, SplashResultHandler(this, forceRefresh))
    }

    /** Resolves the link the app was opened with; a link the resolver does not handle is dropped. */
    internal fun handleLink(link: String, provider: DeepLinkProvider) {
        linkResolver.registerProvider(provider)
        pendingLink = try {
            linkResolver.resolveLink(link)
        } catch (e: UnsupportedOperationException) {
            null
        }
    }

    companion object {
        /** Leaves the splash (its timer stops, the error shows first if asked) and runs the route. */
        @JvmStatic
        fun navigateWith(viewModel: SplashViewModel, showError: Boolean, route: ResultSupplier<*>) {
            viewModel.view.hideSplash()
            if (showError) {
                viewModel.view.showError()
            }
            route.invoke()
        }
    }
}
