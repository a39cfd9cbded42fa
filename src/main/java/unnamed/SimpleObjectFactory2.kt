/*
 * A Koin factory lambda that ignores its parameters and returns a new SsoLoginHandler on each
 * call.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SimpleObjectFactory2: Scope.(ParametersHolder) -> SsoLoginHandler = {
    SsoLoginHandler()
}
