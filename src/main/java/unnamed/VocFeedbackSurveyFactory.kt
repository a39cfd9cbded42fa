package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The Context must implement ChatSessionView, otherwise the cast throws.
 */
object VocFeedbackSurveyFactory : Function2<Scope, ParametersHolder, SurveyViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SurveyViewModel {
        // The first parameter must be a Context.
        val (context: Context) = p2
        return SurveyViewModel(
            context as ChatSessionView,
            p1.get(),
            RouteNavigatorImpl(context),
            p1.get()
        )
    }
}
