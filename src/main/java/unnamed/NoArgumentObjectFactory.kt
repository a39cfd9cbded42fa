/*
 * Creates a new PresenterState with no dependencies; both the scope and the parameters are
 * ignored.
 */
package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object NoArgumentObjectFactory : Function2<Scope, ParametersHolder, PresenterState> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PresenterState {
        return PresenterState()
    }
}
