/*
 * Builds a GamificationDetailPresenter from one Context parameter, which serves both as the view
 * and as the navigator's context; the user fetcher and invoker come from the Koin scope.
 */
package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

// Factory: one single presenter requiring multiple deps + params.
object GamificationDetailFactory : BinaryFunction<Scope, ParametersHolder, GamificationDetailPresenter> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): GamificationDetailPresenter {
        // The Context must implement GamificationDetailView.
        val (context: Context) = parameters
        // A Context that is not a GamificationDetailView makes the cast below throw
        // ClassCastException.
        return GamificationDetailPresenter(
            view = context as GamificationDetailView, navigator = GamificationDetailNavigator(
                context =
                context
            ), userFetcher = scope.get(), invoker = scope.get()
        )
    }
}
