package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object EvRechargeChargingViewFactory : Lambda<Any>(2), BinaryFunction<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val fragment = params.get<Fragment>(0)
        // Two TimedCallback instances are requested separately; whether they are distinct depends
        // on how that type is bound in the scope. The session source is the flow (CommandStatusView),
        // the polling use case the active session's, the router the flow's EvNavigator on the activity.
        return EvChargingPresenter(fragment as EvChargingView, scope.get<CommandStatusView>(), scope.get<EvAnalyticsTracker>(), scope.get<EvRechargeGetActiveSessionUseCase>(), scope.get<TimedCallback>(), scope.get<TimedCallback>(), scope.get<LocalDataFlowUseCase>(), EvNavigator(fragment.activity as Activity), scope.get())
    }
}
