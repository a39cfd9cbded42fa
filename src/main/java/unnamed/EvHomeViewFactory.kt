package unnamed

import android.content.Context
import com.telnono.fireblade.presentation.analytics.OnBoardingAnalytics
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The context must implement ChargingView. Arguments are positional, so the scope.get()
 * calls must stay in constructor order; explicit types pin the tracker and analytics slots.
 */
val EvHomeViewFactory = { scope: Scope, params: ParametersHolder ->
    val (context: Context) = params
    PaymentSheetPresenter(
        context as ChargingView,
        scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
        scope.get(), scope.get(), scope.get(),
        scope.get<HomeEvAnalyticsTracker>(), scope.get<OnBoardingAnalytics>(), scope.get(),
        EvHomeSheetNavigatorImpl(context), scope.get()
    )
}
