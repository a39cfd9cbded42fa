package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

// Factory: resolves all presenter dependencies from the Koin scope and params.
object FuelRewardsLoginFactory : BinaryFunction<Scope, ParametersHolder, OwnerScreen> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): OwnerScreen {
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
