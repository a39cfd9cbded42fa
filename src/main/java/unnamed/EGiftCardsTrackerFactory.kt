package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Wraps the AnalyticsClient resolved from the scope; the explicit type argument selects that
 * binding.
 */
class EGiftCardsTrackerFactory : Function2<Scope, ParametersHolder, EGiftCardsTracker> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        EGiftCardsTracker(scope.get<AnalyticsClient>())

    companion object {
        val INSTANCE = EGiftCardsTrackerFactory()
    }
}
