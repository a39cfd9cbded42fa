package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The context must implement LoyaltyOffersView; it is also handed to the navigator.
 */
val offerListFactory = { scope: Scope, params: ParametersHolder ->
    val (context: Context) = params
    LoyaltyOfferPresenter(
        context as LoyaltyOffersView,
        scope.get(), OfferNavigator(context),
        scope.get()
    )
}
