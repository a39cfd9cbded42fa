/*
 * Koin definition that builds a fresh AccessibilityHelper on every call, using neither the scope
 * nor the passed parameters.
 */
package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal class AccessibilityHelperFactory : Function2<Scope, ParametersHolder, AccessibilityHelper> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        AccessibilityHelper()

    companion object {
        val INSTANCE = AccessibilityHelperFactory()
    }
}
