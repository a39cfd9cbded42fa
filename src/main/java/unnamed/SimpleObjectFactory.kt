package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Ignores the parameters; every call returns a new StringResolver over the scope's Android context.
 */
val simpleObjectFactory = { scope: Scope, params: ParametersHolder -> StringResolver(scope.get()) }
