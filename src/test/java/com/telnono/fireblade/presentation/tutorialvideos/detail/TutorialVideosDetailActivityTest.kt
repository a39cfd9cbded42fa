/*
 * A Robolectric test of the tutorial video detail screen, opened with the class resolved for its
 * route name and the id "yt-42". A Koin module loaded first binds AnalyticsClient to a proxy that
 * records the first argument of each trackState call and returns null for every call. After setup
 * and an idle, the test reads what the WebView last loaded with a base URL. It checks that the
 * page embeds the id, that the screen is still open, and that "Tutorial Details" was tracked.
 * tearDown stops Koin.
 */
package com.telnono.fireblade.presentation.tutorialvideos.detail

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import com.shell.sitibv.motorist.america.R
import com.telnono.navigation.generated.NavigationResolver
import org.junit.After
import java.lang.reflect.Proxy
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AnalyticsClient
import unnamed.TutorialVideoDetailParams

/** A tutorial video as its route opens it, through the app's Koin: the screen loads the player page its view model builds and stays open. */
@RunWith(RobolectricTestRunner::class)
class TutorialVideosDetailActivityTest {
    @After
    fun tearDown() {
        GlobalContext.stopKoin()
    }

    @Test
    fun theVideoOpensInThePlayerPageOfItsIdAndStaysOpen() {
        val states = mutableListOf<String>()
        loadKoinModules(module {
            single<AnalyticsClient> { Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsClient::class.java)) { _, method, args ->
                if (method.name == "trackState") states += args[0] as String
                null
            } as AnalyticsClient }
        })
        val intent = Intent(RuntimeEnvironment.getApplication(), NavigationResolver.getScreen("screen_tutorial_videos_detail_web_view").java)
            .putExtra("data", TutorialVideoDetailParams("yt-42"))
        val screen = Robolectric.buildActivity(TutorialVideosDetailActivity::class.java, intent).setup().get()
        // Idling runs what setup posted, such as the page load, before the WebView's shadow is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val page = shadowOf(screen.findViewById<WebView>(R.id.tutorialVideosDetailViewWebView)).lastLoadDataWithBaseURL
        // page!! fails when nothing was loaded, and the loaded data doubles as the failure
        // message.
        assertTrue(page!!.data, page.data.contains("youtube.com/embed/yt-42?"))
        // Entering it is tracked as the detail's screen view, not a close.
        assertFalse(screen.isFinishing)
        assertTrue(states.toString(), "Tutorial Details" in states)
    }
}
