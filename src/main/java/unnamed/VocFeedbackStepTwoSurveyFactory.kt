package unnamed

import android.content.Context

/**
 * The Context must implement VocFeedbackStepTwoSurveyViewTranslator, otherwise the cast throws.
 */
object VocFeedbackStepTwoSurveyFactory : Function2<Scope, ParametersHolder, SurveyViewModel2> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SurveyViewModel2 {
        // The first parameter must be a Context.
        val (context: Context) = p2
        return SurveyViewModel2(
            view = context as VocFeedbackStepTwoSurveyViewTranslator,
            getPaymentDetailsUseCase = p1.get(),
            state = p1.get(),
            navigator = VocFeedbackStepTwoSurveyNavigator(context),
            selectBuilder = p1.get()
        )
    }
}
