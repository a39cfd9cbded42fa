/*
 * Builds a StationLocatorDetailPresenter whose view and navigator both come from the Context first
 * parameter, with the other three arguments resolved from the scope.
 */
package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The Context must implement StationLocatorDetailView; the cast throws otherwise.
 */
object StationLocatorDetailFactory : Function2<Scope, ParametersHolder, StationLocatorDetailPresenter> {
    override fun invoke(scope: Scope, params: ParametersHolder): StationLocatorDetailPresenter {
        val (context: Context) = params
        // The analytics instance is looked up as StationLocatorAnalytics and then cast, so that
        // definition must also implement StationDetailAnalytics or the call throws.
        return StationLocatorDetailPresenter(
            context as StationLocatorDetailView,
            StationLocatorDetailNavigator(context),
            scope.get(),
            scope.get<StationLocatorAnalytics>() as StationDetailAnalytics,
            scope.get()
        )
    }
}
