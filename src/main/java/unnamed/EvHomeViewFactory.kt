package unnamed

import android.content.Context
import com.telnono.fireblade.presentation.analytics.OnBoardingAnalytics

/**
 * The context must implement EvHomeViewTranslator. Arguments are positional, so the scope.get()
 * calls must stay in constructor order; explicit types pin the tracker and analytics slots.
 */
val EvHomeViewFactory = { scope: Scope, params: ParametersHolder ->
    val (context: Context) = params
    EvHomePresenter(
        context as EvHomeViewTranslator,
        scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
        scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
        scope.get<EvHomeTracker>(), scope.get<OnBoardingAnalytics>(), scope.get(), scope.get(),
        EvHomeViewNavigator(context), scope.get()
    )
}
