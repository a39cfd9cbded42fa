package unnamed

import android.content.Context

/**
 * The context must implement OfferListViewTranslator; it is also handed to the navigator.
 */
val offerListFactory = { scope: Scope, params: ParametersHolder ->
    val (context: Context) = params
    LoyaltyOfferPresenter(
        context as OfferListViewTranslator,
        scope.get(), OfferNavigator(context),
        scope.get()
    )
}
