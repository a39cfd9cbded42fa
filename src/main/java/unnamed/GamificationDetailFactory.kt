package unnamed

import android.content.Context

// Factory: one single presenter requiring multiple deps + params.
object GamificationDetailFactory : BinaryFunction<Scope, DefinitionParameters, WalletMessagePresenter> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): WalletMessagePresenter {
        // The Context must implement GamificationDetailViewTranslator; requestReviewUseCase is
        // resolved explicitly as GamificationInteractor rather than inferred.
        val (context: Context) = parameters
        return WalletMessagePresenter(
            view = context as GamificationDetailViewTranslator, requestReviewUseCase =
                scope.get<GamificationInteractor>(), navigationManager = scope.get(), schedulerProvider = scope.get(), gamificationDetailNavigator = GamificationDetailNavigator(
                context =
                context
            )
        )
    }
}
