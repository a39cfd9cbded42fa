package unnamed

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The Context must implement AddEGiftCardViewTranslator, and the bound EGiftCardsInteractor must
 * be an AddEGiftCardInteractor.
 */
val AddEGiftCardFactory: Scope.(ParametersHolder) -> AddEGiftCardPresenter = { (context: Context) ->
    context as AddEGiftCardViewTranslator
    AddEGiftCardPresenter(
        context,
        get(),
        get<EGiftCardsInteractor>() as AddEGiftCardInteractor,
        AddEGiftCardNavigator(context),
        get()
    )
}
