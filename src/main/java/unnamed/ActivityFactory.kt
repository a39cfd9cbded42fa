/*
 * Builds an EvRechargeSpeedInfoViewModel whose string resolver comes from the Koin scope, ignoring
 * the passed parameters.
 */
package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ActivityFactory : BinaryFunction<Scope, ParametersHolder, EvRechargeSpeedInfoViewModel> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): EvRechargeSpeedInfoViewModel {
        return EvRechargeSpeedInfoViewModel(stringResolver = scope.get())
    }

}
