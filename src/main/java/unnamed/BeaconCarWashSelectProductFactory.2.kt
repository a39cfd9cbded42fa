/*
 * Builds a CarWashProductListPresenter from one Fragment parameter. The fragment serves as the
 * product-selection contract and its activity backs a new CarWashNavigator, while the other seven
 * arguments come from the Koin scope.
 */
package unnamed

import android.app.Activity
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object BeaconCarWashSelectProductFactory : BinaryFunction<Scope, ParametersHolder, CarWashProductListPresenter> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): CarWashProductListPresenter {
        // The fragment must implement BeaconCarWashSelectProductViewTranslator, and its activity
        // result must be an Activity for CarWashNavigator, or construction throws.
        val (fragment: androidx.fragment.app.Fragment) = parameters
        // Named arguments tie each scope lookup to its constructor parameter, so each resolved
        // type follows that parameter's name rather than argument order.
        return CarWashProductListPresenter(
            carWashInteractor = scope.get(), fetchStationsUseCase = scope.get(),
            packageMapper = scope.get(), selectStationUseCase = scope.get(),
            fetchPlaceProductsUseCase = scope.get(),
            selectProductContract = fragment as BeaconCarWashSelectProductViewTranslator, messagesRepository = scope.get(),
            carWashNavigator = CarWashNavigator(
                activity = fragment.activity as Activity
            ), schedulerProvider = scope.get()
        )
    }
}
