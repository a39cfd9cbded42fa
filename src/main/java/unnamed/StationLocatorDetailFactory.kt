package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The Context must implement StationLocatorDetailView; the cast throws otherwise.
 */
object StationLocatorDetailFactory : Function2<Scope, ParametersHolder, StationLocatorDetailPresenter> {
    override fun invoke(p1: Scope, p2: ParametersHolder): StationLocatorDetailPresenter {
        // One Context is both view and navigator host.
        val (context: Context) = p2
        return StationLocatorDetailPresenter(
            context as StationLocatorDetailView,
            StationLocatorDetailNavigator(context),
            p1.get(),
            p1.get<StationLocatorAnalytics>() as StationDetailAnalytics,
            p1.get()
        )
    }
}
