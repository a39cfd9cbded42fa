package unnamed

import android.content.Context

/** The tutorial video detail's navigator. */
class TutorialVideoNavigator(override val context: Context) : DetailNavigator
