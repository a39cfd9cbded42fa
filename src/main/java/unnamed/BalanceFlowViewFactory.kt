/*
 * Koin definition function: given a resolving scope and definition parameters, it returns a new
 * BeaconCarWashViewModel, and instance holds a shared copy ready to register.
 */
package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Builds a [BeaconCarWashViewModel] from the context passed as the first parameter.
 */
class BalanceFlowViewFactory(arity: Int) : Function2<Scope , ParametersHolder , BeaconCarWashViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): BeaconCarWashViewModel{
        val context = params.elementAt<Context>(0, Context::class)
        // The first parameter must also implement BeaconCarWashBalanceFlowViewTranslator, or this
        // cast throws ClassCastException; the other three dependencies come from the resolving
        // scope.
        return  BeaconCarWashViewModel(context as BeaconCarWashBalanceFlowViewTranslator, scope.get<BeaconCarWashView>(),
            scope.get<SelectBuilder>(),
            scope.get<Navigator6>()
        )

    }
    companion object{
        val instance = BalanceFlowViewFactory(2)
    }
}
