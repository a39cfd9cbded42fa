package unnamed

import android.app.Activity
import android.content.Context
import com.telnono.fireblade.presentation.navigation.LaunchMode
import com.telnono.navigation.generated.RouteResolver

/**
 * The tutorial videos overview's navigator: plays a video in the detail screen, or, offline, opens
 * the no-connection screen; dismiss closes the overview.
 */
class TutorialVideosRouter(override val context: Context) : ScreenNavigator {
    fun playVideo(videoId: String) {
        goToScreen(RouteResolver.goToTutorialVideosDetailFromOverview()!!, LaunchMode.STANDARD, null, null) {
            TutorialVideoDetailParams(videoId)
        }
    }

    fun showEmptyState() {
        goToScreen(RouteResolver.goToNoInternetConnectionFromTutorialVideos()!!, LaunchMode.STANDARD, null, null, null)
    }

    fun dismiss() {
        (context as? Activity)?.finish()
    }
}
