/*
 * Koin definition that builds a LanguageMarketTag from one dependency resolved from the scope and
 * ignores any passed parameters.
 */
package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class LanguageMarketTagFactory : Function2<Scope, ParametersHolder, LanguageMarketTag> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        LanguageMarketTag(
            scope.get(),
        )

    companion object {
        val INSTANCE = LanguageMarketTagFactory()
    }
}
