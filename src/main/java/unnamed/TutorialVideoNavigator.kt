package unnamed

import android.app.Activity
import android.content.Context

/** The tutorial video detail's navigator; when the detail is finished it closes the screen. */
class TutorialVideoNavigator(override val context: Context) : DetailNavigator, TutorialVideoDetailRouter {
    override fun onFinished() {
        (context as? Activity)?.finish()
    }
}
