/*
 * Koin definition that builds a ReacceptTermsNotifier around the NavigationHost resolved from the
 * scope and leaves passed parameters unused.
 */
package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal class ReacceptTermsNotifierFactory : Function2<Scope, ParametersHolder, ReacceptTermsNotifier> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        ReacceptTermsNotifier(scope.get<NavigationHost>())

    companion object {
        val INSTANCE = ReacceptTermsNotifierFactory()
    }
}
