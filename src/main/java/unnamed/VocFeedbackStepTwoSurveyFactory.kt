/*
 * Builds a VocFeedbackStepTwoViewModel from the Context passed as the first Koin parameter, used
 * as its view and for its navigator, plus three scope dependencies.
 */
package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The Context must implement PaymentDetailsView, otherwise the cast throws.
 */
object VocFeedbackStepTwoSurveyFactory : Function2<Scope, ParametersHolder, VocFeedbackStepTwoViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): VocFeedbackStepTwoViewModel {
        // A missing or non-Context first parameter throws before the view cast is tried.
        val (context: Context) = params
        return VocFeedbackStepTwoViewModel(
            context as PaymentDetailsView,
            scope.get(),
            scope.get(),
            VocFeedbackStepTwoSurveyNavigator(context),
            scope.get()
        )
    }
}
