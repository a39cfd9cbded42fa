package unnamed

import android.content.Context
import com.telnono.navigation.generated.RouteResolver

/**
 * Navigator of the feedback's second step: a submitted survey's summary opens the success screen,
 * reset opens the no-internet screen.
 */
class VocFeedbackStepTwoSurveyNavigator(override val context: Context) : FlowNavigator, ScreenNavigator {
    override fun setCallback(callback: VocSurveySubmitSummary) {
        goToScreen(RouteResolver.goToSuccessScreen()!!) { VocSubmitSurveyParameters(callback) }
    }

    override fun reset() {
        goToScreen(RouteResolver.goToNoInternetConnectionFromVocSurveyStepTwo()!!)
    }
}
