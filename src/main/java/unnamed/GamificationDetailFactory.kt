package unnamed

import android.content.Context

// Factory: one single presenter requiring multiple deps + params.
object GamificationDetailFactory : BinaryFunction<Scope, DefinitionParameters, GamificationDetailPresenter> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): GamificationDetailPresenter {
        // The Context must implement GamificationDetailView.
        val (context: Context) = parameters
        return GamificationDetailPresenter(
            view = context as GamificationDetailView, navigator = GamificationDetailNavigator(
                context =
                context
            ), userFetcher = scope.get(), invoker = scope.get()
        )
    }
}
