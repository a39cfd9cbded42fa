package unnamed

import android.content.Context
import com.telnono.fireblade.presentation.analytics.OnBoardingAnalytics

/**
 *  Helper class to create [RegisterPresenter] instances
 *  via Koin
 */
internal class FuelRewardsRegisterFactory : Function2<Scope, DefinitionParameters, RegisterPresenter> {

    /**
     * The first definition parameter must be a Context that also implements
     * FuelRewardsRegisterViewTranslator. Otherwise the cast throws ClassCastException.
     */
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): RegisterPresenter {
        val (context: Context) = parametersHolder
        return RegisterPresenter(
            context as FuelRewardsRegisterViewTranslator,
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get<FuelRewardsAnalytics>(),
            scope.get<OnBoardingAnalytics>(),
            RegisterRouter(context),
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
