package unnamed

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The Context must implement AddEGiftCardViewTranslator; the eGift cards tracker takes the
 * screen's dialog events.
 */
val AddEGiftCardFactory: Scope.(ParametersHolder) -> AddGiftCardViewModel = { (context: Context) ->
    context as AddEGiftCardViewTranslator
    AddGiftCardViewModel(
        context,
        get(),
        get<EGiftCardsTracker>(),
        AddGiftCardRouter(context),
        get()
    )
}
