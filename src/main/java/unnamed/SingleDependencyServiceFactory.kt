package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Ignores parameters; resolves its only dependency from the scope.
 */
object SingleDependencyServiceFactory : Function2<Scope, ParametersHolder, SingleDependencyService> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SingleDependencyService {
        return SingleDependencyService(
            host = p1.get()
        )
    }
}
