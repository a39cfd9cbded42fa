package unnamed

import android.content.Context
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract

/**
 * The context must implement OverviewEGiftCardsListViewTranslator; the same context also backs the
 * GiftCardNavigator, so an application context fails.
 */
internal val OverviewEGiftCardsListFactory = factory { (context: Context) ->
    EGiftCardsPresenter(
        viewTranslator = context as OverviewEGiftCardsListViewTranslator,
        checkoutPaymentMethodsUseCase = get<CheckoutPaymentMethodsUseCase>(),
        screenCallbacks = get<ScreenCallbacks>(),
        dynamicConfiguration = get<DynamicConfigurationContract>(),
        navigator = GiftCardNavigator(context = context),
        errorReporter = get<SelectBuilder>()
    )
}
