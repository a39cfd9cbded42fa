/*
 * Creates a new BluetoothStateChecker per call with no constructor arguments, so both the Koin
 * scope and the passed parameters are ignored.
 */
package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object BluetoothStateCheckerFactory : Function2<Scope, ParametersHolder, BluetoothStateChecker> {
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): BluetoothStateChecker {
        return parametersHolder.let {
            BluetoothStateChecker(
            )
        }
    }
}
