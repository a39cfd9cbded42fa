/*
 * Builds the EV home tab's EvStationViewModel from the fragment passed as the first parameter. The
 * fragment must implement EvHomeTabViewTranslator and be attached, because a null activity fails
 * the cast for the navigator.
 */
package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import com.telnono.fireblade.presentation.analytics.OffersAnalytics
import com.telnono.fireblade.presentation.analytics.OnBoardingAnalytics
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Arguments are positional, so the scope.get() calls must stay in constructor order; explicit
 * types pin the offers, tracker and onboarding slots.
 */
val EvHomeTabFactory = { scope: Scope, params: ParametersHolder ->
    val (fragment: Fragment) = params
    EvStationViewModel(
        scope.get(), scope.get(), scope.get(), scope.get(),
        scope.get(), scope.get(), fragment as EvHomeTabViewTranslator, scope.get<OffersAnalytics>(), scope.get<EvHomeTracker>(),
        scope.get<OnBoardingAnalytics>(), scope.get(), scope.get(), scope.get(), scope.get(),
        scope.get(), scope.get(), scope.get(), scope.get(), EvHomeNavigator(fragment.activity as Activity), scope.get()
    )
}
