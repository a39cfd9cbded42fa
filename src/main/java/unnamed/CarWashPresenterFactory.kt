package unnamed

import android.app.Activity
import androidx.fragment.app.f

/**
 * Produces a ScreenController; the fragment must implement CarWashViewTranslator.
 */
object CarWashPresenterFactory : Function2<FactoryScope, ParametersHolder, ScreenController> {
    override operator fun invoke(scope: FactoryScope, parametersHolder: ParametersHolder): ScreenController {
        // Jd() on the fragment is cast to Activity for BeaconCarWashNavigator; the scoped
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
                    fragment.Jd() as Activity
                ),
                scope.get()
            )
        }
    }
}
