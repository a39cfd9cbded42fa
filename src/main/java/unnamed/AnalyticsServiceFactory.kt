package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Only the scope is used: the analytics host is resolved from it.
 */
object AnalyticsServiceFactory : Function2<Scope, ParametersHolder, CvpUpdateRequest> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CvpUpdateRequest = CvpUpdateRequest(scope.get())
}
