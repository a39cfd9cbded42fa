package unnamed

import android.content.Context

/**
 * The context must implement EGiftCardDetailViewTranslator, and it also backs the DefaultNavigator
 * navigator.
 */
internal val EGiftCardDetailFactory = factory { (context: Context) ->
    ItemPresenter(
        viewTranslator = context as EGiftCardDetailViewTranslator,
        paymentStateHandler = get<USPaymentStateHandler>(),
        screenCallbacks = get<ScreenCallbacks>(),
        navigator = DefaultNavigator(context),
        errorReporter = get<SelectBuilder>()
    )
}
