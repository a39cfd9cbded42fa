/*
 * Koin definition that builds a NavigationTracker around the NavigationHost resolved from the
 * scope and leaves passed parameters unused.
 */
package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal class NavigationTrackerFactory : Function2<Scope, ParametersHolder, NavigationTracker> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        NavigationTracker(scope.get<NavigationHost>())

    companion object {
        val INSTANCE = NavigationTrackerFactory()
    }
}
