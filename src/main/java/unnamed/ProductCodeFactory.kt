package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The success URL comes as the one parameter.
 */
object ProductCodeFactory : Function2<Scope, ParametersHolder, PaymentSubmitter> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PaymentSubmitter = PaymentUrlHandler(p2.get())
}
