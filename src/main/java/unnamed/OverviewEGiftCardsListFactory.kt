package unnamed

import android.content.Context
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract

/**
 * The context must implement OverviewEGiftCardsListView; the same context also backs the
 * GiftCardNavigator, so an application context fails.
 */
internal val OverviewEGiftCardsListFactory = factory { (context: Context) ->
    EGiftCardsPresenter(
        /* viewTranslator = */ context as OverviewEGiftCardsListView,
        /* checkoutPaymentMethodsUseCase = */ get<CheckoutPaymentMethodsUseCase>(),
        /* screenCallbacks = */ get<EGiftCardsAnalytics>(),
        /* dynamicConfiguration = */ get<DynamicConfigurationContract>(),
        /* navigator = */ GiftCardNavigator(context),
        /* errorReporter = */ get<SelectBuilder>()
    )
}
