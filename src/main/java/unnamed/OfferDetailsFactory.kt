package unnamed

import android.content.Context

object OfferDetailsFactory : BinaryFunction<Scope, DefinitionParameters, OfferDetailPresenter> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): OfferDetailPresenter {
        // The Context must implement OfferDetailsView, since it becomes the view and also drives
        // OfferNavigator.
        val (context: Context) = parameters
        return OfferDetailPresenter(
            context as OfferDetailsView, scope.get(), scope.get(), OfferNavigator(context), scope.get()
        )
    }
}
