/*
 * Builds a StationListPresenter from the Context passed as the first Koin parameter, which serves
 * both as its view and as the source of a NavigationRouter.
 */
package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The Context must also implement StationListView, else the cast throws.
 */
object StationListFactory : Function2<Scope, ParametersHolder, StationListPresenter> {
    override fun invoke(scope: Scope, params: ParametersHolder): StationListPresenter {
        val (context: Context) = params
        return StationListPresenter(
            view = context as StationListView,
            navigator = NavigationRouter(context),
            selectBuilder = scope.get()
        )
    }
}
