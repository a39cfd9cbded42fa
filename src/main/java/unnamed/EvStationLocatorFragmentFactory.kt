package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import com.telnono.fireblade.presentation.analytics.OnBoardingAnalytics
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The fragment must implement the locator view translator and be attached; a null activity fails
 * the cast. Explicit type arguments pin the onboarding analytics and tracker slots within the
 * positional list. The navigator is the EV locator's EvStationLocatorNavigatorImpl (its filters answer as request
 * 2001, which the tab reads).
 */
val evStationLocatorFragmentFactory = { scope: Scope, params: ParametersHolder ->
    val (fragment: Fragment) = params
    EvStationLocatorViewModel(
        fragment as EvStationLocatorFragmentViewTranslator,
        scope.get<AddressLocationUseCase>(), scope.get(), scope.get(), scope.get(),
        scope.get(), scope.get<OnBoardingAnalytics>(), scope.get(),
        scope.get<EvStationLocatorTracker>(), EvStationLocatorNavigatorImpl(fragment.activity as Activity), scope.get()
    )
}
