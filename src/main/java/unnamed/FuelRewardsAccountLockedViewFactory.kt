package unnamed

import android.content.Context

object FuelRewardsAccountLockedViewFactory : LambdaBase<Any>(2), BinaryFunction<KoinScope, FactoryParams, Any> {
    override fun invoke(scope: KoinScope, params: FactoryParams): Any {
        val context = params.get<Context>(0)
        // The context must implement FuelRewardsAccountLockedViewTranslator; it also constructs
        // the navigator.
        return FuelRewardsAccountLockedPresenter(context as FuelRewardsAccountLockedViewTranslator, FuelRewardsNavigator(context), scope.get())
    }
}
