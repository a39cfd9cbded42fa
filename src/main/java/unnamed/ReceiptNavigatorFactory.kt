/*
 * Builds a ReceiptNavigator whose single constructor argument is resolved from the Koin scope by
 * type; the passed parameters are ignored.
 */
package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ReceiptNavigatorFactory : Function2<Scope, ParametersHolder, ReceiptNavigator> {
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): ReceiptNavigator {
        return parametersHolder.let {
            ReceiptNavigator(
                scope.get()
            )
        }
    }
}
