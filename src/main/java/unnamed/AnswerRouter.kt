package unnamed

import android.content.Context

/**
 * Navigator of the answer screen.
 */
class AnswerRouter(override val context: Context) : ScreenNavigator
