package unnamed

import android.app.Activity
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

// Factory: pulls its dependencies from the Koin scope and params and constructs the presenter.
object BeaconCarWashSelectBalanceTypeFactory : BinaryFunction<Scope, ParametersHolder, CarWashPaymentPresenter> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): CarWashPaymentPresenter {
        // The fragment itself is cast to CarWashScreenView, while its activity must be an
        // Activity for AndroidNavigator; either cast failing throws ClassCastException.
        val (fragment: androidx.fragment.app.Fragment) = parameters
        return CarWashPaymentPresenter(
            scope.get(), scope.get<AccountLookupFlow>(), scope.get<StationsFetcher>(), fragment as CarWashScreenView,
            scope.get(), StationMapNavigator(fragment.activity as Activity), scope.get()
        )
    }
}
