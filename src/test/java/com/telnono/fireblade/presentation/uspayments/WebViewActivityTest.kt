package com.telnono.fireblade.presentation.uspayments

import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.shell.sitibv.motorist.america.R
import com.telnono.b2c.designsystem.webnavigationbar.ShellWebNavigationBar
import com.telnono.b2c.designsystem.webnavigator.HttpMethod
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.GeneralSettings
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.fireblade.domain.model.sso.SettingsUserType
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import unnamed.HttpParams

/** The web view screen as the app starts it (FirebladeApplication's Koin, the screens' module), opened with a page. */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    private val settings = GeneralSettings(
        emptyList(), "", "", "MM/dd", "MM/dd/yyyy", SettingsUserType.USER_DATA_KILOMETERS,
        helpCenterUrl = "https://localhost/help", evFaqsUrl = "https://localhost/ev-faqs"
    )

    @After
    fun tearDown() {
        GlobalContext.stopKoin()
    }

    private fun open(url: String): WebViewActivity {
        // The market's static configuration (not in the start's definitions yet): its general settings.
        loadKoinModules(module {
            single {
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StaticConfigurationContract::class.java)) { _, method, _ ->
                    if (method.name == "getGeneralSettings") settings else if (method.returnType == Boolean::class.javaPrimitiveType) false else null
                } as StaticConfigurationContract
            }
        })
        val params = HttpParams(url, HttpMethod.GET, ShellWebNavigationBar.NavigationOption.CLOSE, false, false, null, 120)
        return Robolectric.buildActivity(WebViewActivity::class.java, Intent().putExtra("data", params)).setup().get()
    }

    @Test
    fun thePageLoadsAndTheHelpCenterLinkGoesToHelpWhileOtherLinksStay() {
        val screen = open("https://localhost/terms")
        val webView = screen.findViewById<WebView>(R.id.webDropInWebView)!!
        assertEquals("https://localhost/terms", shadowOf(webView).lastLoadedUrl)

        // A plain link is the web view's own: nothing else opens.
        webView.webViewClient.shouldOverrideUrlLoading(webView, "https://localhost/other")
        assertNull(shadowOf(screen).nextStartedActivity)

        // A mail link goes to an email app.
        webView.webViewClient.shouldOverrideUrlLoading(webView, "mailto:help@localhost")
        assertEquals(Intent.ACTION_SENDTO, shadowOf(screen).nextStartedActivity.action)

        // The help center's link opens the help route's web view.
        webView.webViewClient.shouldOverrideUrlLoading(webView, "https://localhost/help")
        assertEquals("com.telnono.fireblade.presentation.uspayments.WebViewActivity", shadowOf(screen).nextStartedActivity.component!!.className)
    }

    /**
     * The bar's more icon opens the page's menu (it closed the page); its "open in browser" opens the page there, and the
     * more icon opens the menu again at the first press.
     */
    @Test
    fun theMoreIconOpensThePagesMenuWhoseOpenInBrowserOpensThePage() {
        val screen = open("https://localhost/help")
        screen.findViewById<View>(R.id.shellWebNavigationBarMore)!!.performClick()
        assertFalse(screen.isFinishing)
        val menu = ShadowPopupMenu.getLatestPopupMenu()!!
        assertEquals(listOf(R.string.web_menu_forward, R.string.web_menu_refresh, R.string.web_menu_open_in_browser).map { screen.getString(it) },
            (0 until menu.menu.size()).map { menu.menu.getItem(it).title.toString() })
        menu.menu.performIdentifierAction(2, 0)
        val browser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://localhost/help", browser.dataString)
        screen.findViewById<View>(R.id.shellWebNavigationBarMore)!!.performClick()
        assertTrue(shadowOf(ShadowPopupMenu.getLatestPopupMenu()).isShowing)
    }

    /**
     * A followed link's page, loaded: the bar shows its address and the loader goes (a pull's spinner too, the pull having
     * loaded the page again); back goes back a page, then closes.
     */
    @Test
    fun aLoadedPageShowsItsAddressAndBackGoesBackAPageThenCloses() {
        val screen = open("https://localhost/terms")
        val webView = screen.findViewById<WebView>(R.id.webDropInWebView)!!
        val pull = screen.findViewById<SwipeRefreshLayout>(R.id.webDropInSwipeRefresh)!!
        pull.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(pull) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertEquals(1, shadowOf(webView).reloadInvocations)
        // The page and the followed link, in the engine's history.
        shadowOf(webView).pushEntryToHistory("https://localhost/terms")
        shadowOf(webView).pushEntryToHistory("https://localhost/other")
        webView.webViewClient.onPageFinished(webView, "https://localhost/other")
        assertEquals("https://localhost/other", screen.findViewById<android.widget.TextView>(R.id.shellWebNavigationBarUrl)!!.text.toString())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.webDropInLottieLoader)!!.visibility)
        assertFalse(pull.isRefreshing)
        screen.onBackPressed()
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertFalse(screen.isFinishing)
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }
}
