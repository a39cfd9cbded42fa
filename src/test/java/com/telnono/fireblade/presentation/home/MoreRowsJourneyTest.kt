/*
 * Drives the US home under Robolectric against an HTTP server on localhost:8080, pressing rows of
 * the More tab and checking which activities they start and what those screens show. Before each
 * test, start claims the port and wires the server so that paths under /android/content/tcpp/ get
 * a 200 JSON body pointing at local terms and privacy URLs, and every other path gets a 404 with
 * "{}". It then stores the US country and builds HomeActivity. pressRow opens More and clicks a
 * row once the adapter has items; next takes the started intent, checks its class and builds that
 * screen. The server records each path, so tests can check what was asked for.
 */
package com.telnono.fireblade.presentation.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.shell.sitibv.motorist.america.start.idleUntil
import com.sun.net.httpserver.HttpServer
import com.telnono.b2c.designsystem.bottombaramerica.USBottomNavigationItem
import com.telnono.fireblade.domain.model.ProfileItem
import com.telnono.fireblade.presentation.legal.LegalActivity
import com.telnono.fireblade.presentation.termsandprivacy.TermsAndPrivacyActivity
import com.telnono.fireblade.presentation.tutorialvideos.TutorialVideosActivity
import com.telnono.fireblade.presentation.tutorialvideos.detail.TutorialVideosDetailActivity
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ProfileAdapter
import unnamed.ProfileFragment
import unnamed.SettingsStore
import unnamed.TermsAndPrivacyScreenParams

/** The US home's More tab pressed as a user: its tutorials and legal rows and the screens they lead to, the content back end on this machine. */
@RunWith(RobolectricTestRunner::class)
class MoreRowsJourneyTest {
    /**
     * Set by the bind loop in start and stopped in tearDown; it stays null only if every bind
     * failed, and then backEnd!! throws.
     */
    private var backEnd: HttpServer? = null
    /**
     * Paths in arrival order; a copy-on-write list because the server's thread adds to it while
     * the test thread reads it.
     */
    private val requests = CopyOnWriteArrayList<String>()
    private var home: HomeActivity? = null

    @Before
    fun start() {
        DeviceKeyStore.install()
        // A failed bind throws, and runCatching turns that into null, so this retries up to 600
        // times 100 ms apart (about a minute) and stops at the first server made.
        for (i in 0 until 600) {
            backEnd = runCatching { HttpServer.create(InetSocketAddress("localhost", 8080), 0) }.getOrNull()
            if (backEnd != null) break
            Thread.sleep(100)
        }
        backEnd!!.apply {
            createContext("/") { exchange ->
                requests += exchange.requestURI.path
                // Only terms-and-privacy content paths get real JSON and a 200; anything else gets
                // "{}" with a 404.
                val terms = exchange.requestURI.path.startsWith("/android/content/tcpp/")
                // Both raw texts are empty and both URLs point back at this server;
                // theLegalRowsTermsOpenTheServedTerms expects the terms URL to reach
                // TermsAndPrivacyActivity unchanged.
                val body = (if (terms) "{\"content\":{\"termsAndConditions\":{\"url\":\"http://localhost:8080/terms\",\"raw\":\"\"}," +
                    "\"privacyPolicy\":{\"url\":\"http://localhost:8080/privacy\",\"raw\":\"\"}}}" else "{}").toByteArray()
                // The length is the byte count of the body, so the reply has a fixed length; for
                // the 404 that is 2, the bytes of "{}".
                exchange.sendResponseHeaders(if (terms) 200 else 404, body.size.toLong())
                exchange.responseBody.write(body)
                exchange.close()
            }
            start()
        }
        // Stored before the activity is built so the home comes up in the US market; the Canada
        // test overwrites it later, before pressing a row.
        GlobalContext.get().get<SettingsStore>().apply { setStoredCountry("US"); commit() }
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        // stop(0) closes at once without waiting for open exchanges; stopping Koin keeps this
        // test's definitions out of the next one.
        backEnd?.stop(0)
        GlobalContext.stopKoin()
    }

    /**
     * RecyclerView binds view holders only after measure and layout; the 8000 px height lets rows
     * far down the list get holders, so findViewHolderForAdapterPosition does not return null.
     */
    private fun laidOut(list: RecyclerView) = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 8000)
    }

    /** The screen [from] started, built as the system would, once [ready] holds for it (what the caller reads next, which may come from work off the main thread). */
    private fun <T : Activity> next(from: Activity, type: Class<T>, ready: (T) -> Boolean): T {
        // peek leaves the intent queued, and nextStartedActivity then removes it, so each call to
        // next consumes exactly one started screen.
        idleUntil { shadowOf(from).peekNextStartedActivity() != null }
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        // The screen is built from the captured intent so its extras arrive as sent; ready guards
        // reads that depend on work done after setup.
        return Robolectric.buildActivity(type, intent).setup().get().also { screen -> idleUntil { ready(screen) } }
    }

    private fun pressRow(item: ProfileItem): HomeActivity {
        val screen = home!!
        // Drains the main looper so the home's startup work has run before More is chosen.
        shadowOf(Looper.getMainLooper()).idle()
        screen.binding.bottomBar.onSelectedItem(USBottomNavigationItem.MORE)
        val list = (screen.supportFragmentManager.findFragmentByTag(USBottomNavigationItem.MORE.name) as ProfileFragment).binding.profileMenuRecyclerView
        // Until the fragment fills its adapter, indexOfFirst would give -1.
        idleUntil { (list.adapter as ProfileAdapter).items.isNotEmpty() }
        // A missing row gives index -1, which has no view holder, so the !! fails the test.
        laidOut(list).findViewHolderForAdapterPosition((list.adapter as ProfileAdapter).items.indexOfFirst { it.profileItem == item })!!.itemView.performClick()
        return screen
    }

    @Test
    fun theTutorialsRowListsTheMarketsVideosAndACardPlaysItsVideo() {
        // Ready once the overview list has at least one card.
        val videos = next(pressRow(ProfileItem.TUTORIALS), TutorialVideosActivity::class.java) {
            (it.findViewById<RecyclerView>(R.id.tutorialVideosAppOverviewRV)!!.adapter?.itemCount ?: 0) > 0
        }
        val overview = videos.findViewById<RecyclerView>(R.id.tutorialVideosAppOverviewRV)!!
        // Exactly two overview cards are expected for this market.
        assertEquals(2, laidOut(overview).adapter!!.itemCount)
        // The detail screen counts as ready once its WebView has been handed HTML through
        // loadDataWithBaseURL.
        overview.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val player = next(videos, TutorialVideosDetailActivity::class.java) {
            shadowOf(it.findViewById<WebView>(R.id.tutorialVideosDetailViewWebView)).lastLoadDataWithBaseURL != null
        }
        val page = shadowOf(player.findViewById<WebView>(R.id.tutorialVideosDetailViewWebView)).lastLoadDataWithBaseURL
        // The page's HTML is the failure message, so a mismatch shows what was loaded.
        assertTrue(page!!.data, page.data.contains("youtube.com/embed/CseCtbLYxEE?"))
    }

    @Test
    fun theLegalRowsTermsOpenTheServedTerms() {
        // LegalActivity counts as ready once its view model holds the terms params, which come
        // after the content request.
        val legal = next(pressRow(ProfileItem.LEGAL), LegalActivity::class.java) { it.viewModel.termsParams != null }
        // The request list is the failure message.
        assertTrue(requests.toString(), requests.any { it.startsWith("/android/content/tcpp/") })
        legal.findViewById<View>(R.id.termsAndConditionsShellListItemSingleLineSelection)!!.performClick()
        val terms = next(legal, TermsAndPrivacyActivity::class.java) { it.binding.termsAndPrivacyHeadingText.text.isNotEmpty() }
        // The served terms URL is passed on as the body param, as a URL and not as fetched text.
        assertEquals("http://localhost:8080/terms", (terms.intent.getSerializableExtra("data") as TermsAndPrivacyScreenParams).termsAndPrivacyBody)
        assertEquals(legal.getString(R.string.legal_info_terms_conditions_banner), terms.binding.termsAndPrivacyHeadingText.text.toString())
    }

    /** A Canadian user whose device speaks France's French: the legal pages are asked for in the market's French (fr-CA). */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "fr-rFR")
    fun inCanadaTheLegalPagesAreAskedForInTheMarketsLanguage() {
        // The qualifiers give the device fr-FR, but the request path must carry the market's
        // fr-CA.
        GlobalContext.get().get<SettingsStore>().apply { setStoredCountry("ca"); commit() }
        val legal = next(pressRow(ProfileItem.LEGAL), LegalActivity::class.java) { it.viewModel.termsParams != null }
        assertTrue(requests.toString(), requests.contains("/android/content/tcpp/fr-CA/7.10.0"))
    }

    /** The legal rows' location and software licence open the app's own texts under their titles. */
    @Test
    fun theLegalRowsLocationAndLicenceShowTheAppsOwnTexts() {
        val legal = next(pressRow(ProfileItem.LEGAL), LegalActivity::class.java) { it.viewModel.termsParams != null }
        for ((row, title, body) in listOf(
            Triple(R.id.locationShellListItemSingleLineSelection, R.string.legal_info_location_info_banner, R.string.profile_legal_location_body),
            Triple(R.id.softwareLicenseShellListItemSingleLineSelection, R.string.legal_info_software_licence_banner, R.string.profile_legal_software_licence_body))) {
            // Each click starts one intent and next consumes it, so the second pass of the loop
            // reads the second screen.
            legal.findViewById<View>(row)!!.performClick()
            val page = next(legal, TermsAndPrivacyActivity::class.java) { it.binding.termsAndPrivacyHeadingText.text.isNotEmpty() }
            assertEquals(legal.getString(title), page.binding.termsAndPrivacyHeadingText.text.toString())
            assertEquals(legal.getString(body), page.binding.termsAndPrivacyBodyText.text.toString())
        }
    }

    /** Offline, the legal privacy row opens the no-connection screen instead of the page. */
    @Test
    fun offlineTheLegalPrivacyRowOpensTheNoConnectionScreen() {
        val legal = next(pressRow(ProfileItem.LEGAL), LegalActivity::class.java) { it.viewModel.termsParams != null }
        // The shadow's active network is cleared before the click, so the privacy row finds no
        // connection.
        shadowOf(legal.getSystemService(android.net.ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        legal.findViewById<View>(R.id.privacyPolicyShellListItemSingleLineSelection)!!.performClick()
        // The readiness check is always true: only the class of the started screen matters here.
        next(legal, com.telnono.fireblade.presentation.nointernetconnection.NoInternetConnectionActivity::class.java) { true }
    }
}
