package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 *  Helper class to create [PasswordRegistrationViewModel] instances
 *  via Koin
 */
internal class FuelRewardsRegisterFactory : Function2<Scope, ParametersHolder, PasswordRegistrationViewModel> {

    /**
     * The first definition parameter must be a Context that also implements
     * FuelRewardsRegisterView (the screen). Otherwise the cast throws ClassCastException.
     * The other version's RegisterPresenter (declared nowhere) is this version's PasswordRegistrationViewModel,
     * which the Koin module names for this factory; its router is RouteNavigator.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PasswordRegistrationViewModel {
        val (context: Context) = parametersHolder
        return PasswordRegistrationViewModel(
            context as FuelRewardsRegisterView,
            scope.get(),
            scope.get(),
            RouteNavigator(context),
            scope.get(),
        )
    }

    companion object {
        /**
         * Shared stateless instance, so one object can serve every Koin definition.
         */
        val INSTANCE = FuelRewardsRegisterFactory()
    }
}
