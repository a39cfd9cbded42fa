/*
 * Koin definition that builds a CheckoutPaymentMethodsLoader from three dependencies resolved from
 * the scope and ignores any passed parameters.
 */
package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class CheckoutPaymentMethodsLoaderFactory : Function2<Scope, ParametersHolder, CheckoutPaymentMethodsLoader> {

    /**
     * The type of each argument is inferred from its position in the constructor.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        CheckoutPaymentMethodsLoader(
            scope.get(),
            scope.get(),
            scope.get(),
        )

    companion object {
        val INSTANCE = CheckoutPaymentMethodsLoaderFactory()
    }
}
