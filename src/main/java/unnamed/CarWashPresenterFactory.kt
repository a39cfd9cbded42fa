package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Produces the car wash home tab's presenter (CarWashSubscriptionPresenter, the other version's ScreenController);
 * the fragment must implement BottomNavView (its CarWashViewTranslator).
 */
object CarWashPresenterFactory : Function2<Scope, ParametersHolder, CarWashSubscriptionPresenter> {
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): CarWashSubscriptionPresenter {
        // The fragment's activity is cast to Activity for BeaconCarWashTabNavigator; the tracker is the bound
        // CarWashAnalyticsTracker (CarWashAnalytics, the locator's tracker, is none).
        val fragment = parametersHolder.elementAt<Fragment>(0, Fragment::class)
        return CarWashSubscriptionPresenter(
            fragment as BottomNavView,
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get<CarWashAnalyticsTracker>(),
            BeaconCarWashTabNavigator(
                fragment.activity as Activity
            ),
            scope.get()
        )
    }
}
