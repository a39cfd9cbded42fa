/*
 * Builds a HomeEvAnalyticsTracker; the Koin scope resolves each of its two constructor arguments
 * by its declared type, in order.
 */
package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ConfigPairFactory : BinaryFunction<Scope, ParametersHolder, HomeEvAnalyticsTracker> {
    override fun invoke(bind: Scope, params: ParametersHolder): HomeEvAnalyticsTracker = HomeEvAnalyticsTracker(
        bind.get(),
        bind.get()
    )
}
