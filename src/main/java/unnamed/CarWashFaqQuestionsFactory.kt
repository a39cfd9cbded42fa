package unnamed

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The Context is the FAQ questions screen: the presenter shows the FAQs on it and opens the answers,
 * the no internet and the error screens over it.
 */
val CarWashFaqQuestionsFactory: Scope.(ParametersHolder) -> FaqsPresenter = { (context: Context) ->
    FaqsPresenter(
        context as ResultListener,
        get(),
        get<CarWashAnalyticsTracker>(),
        CarWashNavigatorView(context),
        get()
    )
}
