package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * Produces a ScreenController; the fragment must implement CarWashViewTranslator.
 */
object CarWashPresenterFactory : Function2<FactoryScope, ParametersHolder, ScreenController> {
    override operator fun invoke(scope: FactoryScope, parametersHolder: ParametersHolder): ScreenController {
        // The fragment's activity is cast to Activity for BeaconCarWashNavigator; the scoped
        // CarWashAnalytics must be a CarWashAnalyticsTracker.
        return parametersHolder.let { (fragment: f) ->
            ScreenController(
                fragment as CarWashViewTranslator,
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get<CarWashAnalytics>() as CarWashAnalyticsTracker,
                BeaconCarWashNavigator(
                    fragment.activity as Activity
                ),
                scope.get()
            )
        }
    }
}
