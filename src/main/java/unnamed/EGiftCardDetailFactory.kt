package unnamed

import android.content.Context

/**
 * The context must implement EGiftCardDetailViewTranslator, and it also backs the AppNavigator9
 * navigator.
 */
internal val EGiftCardDetailFactory = factory { (context: Context) ->
    ItemPresenter(
        viewTranslator = context as EGiftCardDetailViewTranslator,
        paymentStateHandler = get<USPaymentStateHandler>(),
        screenCallbacks = get<ScreenCallbacks>(),
        navigator = AppNavigator9(context = context),
        errorReporter = get<SelectBuilder>()
    )
}
