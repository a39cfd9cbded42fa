/*
 * Builds a SurveyViewModel whose view and RouteNavigatorImpl both come from the Context passed as
 * the first Koin parameter; the other two arguments are resolved from the scope.
 */
package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The Context must implement ChatSessionView, otherwise the cast throws.
 */
object VocFeedbackSurveyFactory : Function2<Scope, ParametersHolder, SurveyViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SurveyViewModel {
        val (context: Context) = params
        return SurveyViewModel(
            context as ChatSessionView,
            scope.get(),
            RouteNavigatorImpl(context),
            scope.get()
        )
    }
}
