package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment

object EvRechargeChargingViewFactory : LambdaBase<Any>(2), BinaryFunction<KoinScope, FactoryParams, Any> {
    override fun invoke(scope: KoinScope, params: FactoryParams): Any {
        val fragment = params.get<Fragment>(0)
        // Two TimedCallback instances are requested separately; whether they are distinct depends
        // on how that type is bound in the scope.
        return EvChargingPresenter(fragment as EvRechargeChargingViewTranslator, scope.get<ScreenPresenter>(), scope.get<EvAnalyticsTracker>(), scope.get<ScreenNavigator>(), scope.get<TimedCallback>(), scope.get<TimedCallback>(), scope.get<LocalDataFlowUseCase>(), EvRechargeChargingNavigator(fragment.activity as Activity), scope.get())
    }
}
