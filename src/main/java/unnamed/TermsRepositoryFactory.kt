/*
 * Returns a new TermsRepository per call, built without arguments, so the Koin scope and
 * parameters go unused.
 */
package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object TermsRepositoryFactory : Function2<Scope, ParametersHolder, TermsRepository> {
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): TermsRepository {
        return parametersHolder.let {
            TermsRepository(
            )
        }
    }
}
