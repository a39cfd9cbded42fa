package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * A new, empty payment session holder (the module keeps it as a single).
 */
object PaymentSessionFactory : Function2<Scope, ParametersHolder, PaymentSessionHolder> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PaymentSessionHolder = PaymentSessionHolder()
}
