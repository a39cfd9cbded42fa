/*
 * Builds a LoyaltyViewModel; the first Koin parameter, a Context, only feeds a new
 * LoyaltyNavigator, and the two other arguments come from the scope.
 */
package unnamed

import android.content.Context

import com.telnono.fireblade.presentation.loyalty.LoyaltyViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object LoyaltyPresenterFactory : Function2<Scope, ParametersHolder, LoyaltyViewModel> {
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): LoyaltyViewModel {
        // The scoped LoyaltyAnalytics is cast to LoyaltyAnalyticsTracker, so any other
        // implementation throws ClassCastException here.
        return parametersHolder.let { (context: Context) ->
            LoyaltyViewModel(
                scope.get(),
                scope.get<LoyaltyAnalytics>() as LoyaltyAnalyticsTracker,
                LoyaltyNavigator(
                    context
                ),
                scope.get()
            )
        }
    }
}
