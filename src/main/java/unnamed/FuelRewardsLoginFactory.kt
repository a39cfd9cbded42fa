package unnamed

import android.content.Context

// Factory: resolves all presenter dependencies from the Koin scope and params.
object FuelRewardsLoginFactory : BinaryFunction<Scope, DefinitionParameters, OwnerScreen> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): OwnerScreen {
        // The Context must implement FuelRewardsLoginViewTranslator, because it is cast to the
        // view and also handed to FuelRewardsNavigator.
        val (context: Context) = parameters
        return OwnerScreen(view = context as FuelRewardsLoginViewTranslator, requestAction = scope.get(),
            fuelRewardsInteractor = scope.get(), tecAccountLinkUseCase = scope.get(), ssoErrorMapper = scope.get(),
            registrationGlobalErrorMapper = scope.get(), fuelRewardsNavigator = FuelRewardsNavigator(
                context = context
            ), schedulerProvider = scope.get()
        )
    }
}
