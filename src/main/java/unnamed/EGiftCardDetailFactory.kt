package unnamed

import android.content.Context

/**
 * The context must implement EGiftCardDetailViewTranslator, and it also backs the DefaultNavigator
 * navigator.
 */
internal val EGiftCardDetailFactory = factory { (context: Context) ->
    ItemPresenter(
        context as EGiftCardDetailViewTranslator,
        get<USPaymentStateHandler>(),
        get<ScreenCallbacks>(),
        DefaultNavigator(context),
        get<SelectBuilder>()
    )
}
