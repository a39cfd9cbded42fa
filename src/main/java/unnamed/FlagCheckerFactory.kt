package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The card feature checker needs nothing from the scope.
 */
object FlagCheckerFactory : Function2<Scope, ParametersHolder, FlagChecker> {
    override fun invoke(p1: Scope, p2: ParametersHolder): FlagChecker = CardValidator()
}
