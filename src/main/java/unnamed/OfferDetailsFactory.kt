package unnamed

import android.content.Context

object OfferDetailsFactory : BinaryFunction<Scope, DefinitionParameters, OfferDetailPresenter> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): OfferDetailPresenter {
        // The Context must implement PaymentsView, since it becomes the view and also drives
        // OfferDetailsNavigator.
        val (context: Context) = parameters
        return OfferDetailPresenter(
            view = context as PaymentsView, tecAccountLinkUseCase =
                scope.get(), offerDetailsInteractor = scope.get(), offerDetailsNavigator = OfferDetailsNavigator(
                context = context
            ), schedulerProvider = scope.get()
        )
    }
}
