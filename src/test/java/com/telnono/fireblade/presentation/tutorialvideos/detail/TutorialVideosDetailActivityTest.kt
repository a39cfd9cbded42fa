package com.telnono.fireblade.presentation.tutorialvideos.detail

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import com.shell.sitibv.motorist.america.R
import com.telnono.navigation.generated.NavigationResolver
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.TutorialVideoDetailParams

/** A tutorial video as its route opens it, through the app's Koin: the screen loads the player page its view model builds. */
@RunWith(RobolectricTestRunner::class)
class TutorialVideosDetailActivityTest {
    @After
    fun tearDown() {
        GlobalContext.stopKoin()
    }

    @Test
    fun theVideoOpensInThePlayerPageOfItsId() {
        val intent = Intent(RuntimeEnvironment.getApplication(), NavigationResolver.getScreen("screen_tutorial_videos_detail_web_view").java)
            .putExtra("data", TutorialVideoDetailParams("yt-42"))
        val screen = Robolectric.buildActivity(TutorialVideosDetailActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = shadowOf(screen.findViewById<WebView>(R.id.tutorialVideosDetailViewWebView)).lastLoadDataWithBaseURL
        assertTrue(page!!.data, page.data.contains("youtube.com/embed/yt-42?"))
    }
}
