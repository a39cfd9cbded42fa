package unnamed

import android.content.Context

// Factory: resolves all presenter dependencies from the Koin scope and params.
object FuelRewardsLoginFactory : BinaryFunction<Scope, DefinitionParameters, OwnerScreen> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): OwnerScreen {
        // The Context must implement FuelRewardsLoginView, because it is cast to the
        // view and also handed to FuelRewardsNavigator.
        val (context: Context) = parameters
        return OwnerScreen(view = context as FuelRewardsLoginView, requestAction = scope.get(),
            ssoErrorMapper = scope.get(), fuelRewardsNavigator = FuelRewardsNavigator(
                context
            ), schedulerProvider = scope.get()
        )
    }
}
