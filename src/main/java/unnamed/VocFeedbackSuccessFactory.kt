package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The context must also implement VocFeedbackView, or the cast throws
 * ClassCastException.
 */
val vocFeedbackSuccessFactory = { scope: Scope, params: ParametersHolder ->
    val (context: Context) = params
    VocSurveyPresenter(
        context as VocFeedbackView,
        VocFeedbackSuccessRouter(context),
        scope.get()
    )
}
