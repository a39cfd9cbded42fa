package unnamed

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Navigator of the car wash FAQ answer screen, over its activity; it opens nothing of its own.
 */
class CarWashFaqAnswerNavigator(override val context: Context) : PendingRequestView

/**
 * The Context is the FAQ answer screen: the presenter reads the question it shows from it.
 */
val CarWashFaqAnswerFactory: Scope.(ParametersHolder) -> PendingRequestHandler = { (context: Context) ->
    PendingRequestHandler(
        context as CarWashFaqAnswerView,
        CarWashFaqAnswerNavigator(context),
        get()
    )
}
