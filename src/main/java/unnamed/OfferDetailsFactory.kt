package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object OfferDetailsFactory : BinaryFunction<Scope, ParametersHolder, OfferDetailPresenter> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): OfferDetailPresenter {
        // The Context must implement OfferDetailsView, since it becomes the view and also drives
        // OfferNavigator.
        val (context: Context) = parameters
        return OfferDetailPresenter(
            context as OfferDetailsView, scope.get(), scope.get(), OfferNavigator(context), scope.get()
        )
    }
}
