/*
 * Koin definition that builds a SettingsRepositoryRef around the NavigationHost resolved from the
 * scope and leaves passed parameters unused.
 */
package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal class SettingsRepositoryRefFactory : Function2<Scope, ParametersHolder, SettingsRepositoryRef> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        SettingsRepositoryRef(scope.get<NavigationHost>())

    companion object {
        val INSTANCE = SettingsRepositoryRefFactory()
    }
}
