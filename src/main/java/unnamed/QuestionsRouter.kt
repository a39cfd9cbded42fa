package unnamed

import android.content.Context
import com.telnono.navigation.generated.RouteResolver

/**
 * Navigator of the questions screen: a question opens the answer screen with it.
 */
class QuestionsRouter(override val context: Context) : ScreenNavigator {
    fun openQuestion(question: Question) {
        goToScreen(RouteResolver.goToAnswerScreenFromQuestion()!!) { QuestionArgs(question) }
    }
}
