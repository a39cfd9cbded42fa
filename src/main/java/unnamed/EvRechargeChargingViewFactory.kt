package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment

object EvRechargeChargingViewFactory : LambdaBase<Any>(2), BinaryFunction<KoinScope, FactoryParams, Any> {
    override fun invoke(scope: KoinScope, params: FactoryParams): Any {
        val fragment = params.get<Fragment>(0)
        // Two TimedCallback instances are requested separately; whether they are distinct depends
        // on how that type is bound in the scope. The session source is the flow (CommandStatusView),
        // the polling use case the active session's, the router the flow's EvNavigator on the activity.
        return EvChargingPresenter(fragment as EvChargingView, scope.get<CommandStatusView>(), scope.get<EvAnalyticsTracker>(), scope.get<EvRechargeGetActiveSessionUseCase>(), scope.get<TimedCallback>(), scope.get<TimedCallback>(), scope.get<LocalDataFlowUseCase>(), EvNavigator(fragment.activity as Activity), scope.get())
    }
}
