package unnamed

import android.app.Activity
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object EvRechargeAuthorizationFactory : BinaryFunction<Scope, ParametersHolder, RechargeViewModel> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): RechargeViewModel {
        // The fragment is cast to SurveyCallbacks, and its activity to Activity for
        // NavigationDelegate; both casts must hold or construction throws. The flow's presenter is
        // the flow and the payment data; the active sessions' and the start's use cases are this
        // version's DataPolicyTask and PolicyAwareSubmitAction.
        val (fragment: androidx.fragment.app.Fragment) = parameters
        return RechargeViewModel(
            fragment as SurveyCallbacks,
            scope.get(), scope.get(),
            DataPolicyTask(scope.get(), scope.get()), PolicyAwareSubmitAction(scope.get(), scope.get()),
            NavigationDelegate(
                fragment.activity as Activity
            ), scope.get()
        )
    }
}
