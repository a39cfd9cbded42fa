package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The Context must implement PaymentDetailsView, otherwise the cast throws.
 */
object VocFeedbackStepTwoSurveyFactory : Function2<Scope, ParametersHolder, VocFeedbackStepTwoViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): VocFeedbackStepTwoViewModel {
        // The first parameter must be a Context.
        val (context: Context) = p2
        return VocFeedbackStepTwoViewModel(
            context as PaymentDetailsView,
            p1.get(),
            p1.get(),
            VocFeedbackStepTwoSurveyNavigator(context),
            p1.get()
        )
    }
}
