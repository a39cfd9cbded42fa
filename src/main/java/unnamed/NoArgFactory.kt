/*
 * Each call of invoke creates a new PaymentErrorMapper, which needs nothing from the scope or the
 * parameters.
 */
package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object NoArgFactory : BinaryFunction<Scope, ParametersHolder, PaymentErrorMapper> {
    override fun invoke(bind: Scope, params: ParametersHolder): PaymentErrorMapper = PaymentErrorMapper()
}
