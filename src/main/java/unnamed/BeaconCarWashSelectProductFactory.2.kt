package unnamed

import android.app.Activity

object BeaconCarWashSelectProductFactory : BinaryFunction<Scope, DefinitionParameters, CarWashProductListPresenter> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): CarWashProductListPresenter {
        // The fragment must implement BeaconCarWashSelectProductViewTranslator, and its Jd()
        // result must be an Activity for CarWashNavigator, or construction throws.
        val (fragment: androidx.fragment.app.f) = parameters
        return CarWashProductListPresenter(
            carWashInteractor = scope.get(), fetchStationsUseCase = scope.get(),
            packageMapper = scope.get(), selectStationUseCase = scope.get(),
            fetchPlaceProductsUseCase = scope.get(),
            selectProductContract = fragment as BeaconCarWashSelectProductViewTranslator, messagesRepository = scope.get(),
            carWashNavigator = CarWashNavigator(
                activity = fragment.Jd() as Activity
            ), schedulerProvider = scope.get()
        )
    }
}
