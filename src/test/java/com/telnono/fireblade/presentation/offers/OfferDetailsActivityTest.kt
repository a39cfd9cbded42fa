/*
 * Tests the offer details screen under Robolectric: the texts, labels and validity it shows for
 * personal and national offers, the terms accordion, the video link, opening it from the offers
 * list, and the opt-in of a personal offer. The opt-in tests go through `optIn`, which starts a
 * small HTTP server, loads Koin definitions for the contact repository and the country
 * configuration, sets the cached AIS profile, taps the activation button and then waits for either
 * the activated title or the failure text. The server's handler thread appends each request line
 * to a shared list, and the tests then assert on that list. The server is kept in `backEnd` so
 * that `tearDown` can stop it and free the port before Koin is stopped.
 */
package com.telnono.fireblade.presentation.offers

import android.content.Intent
import android.os.Looper
import android.view.View
import com.shell.sitibv.motorist.america.R
import com.telnono.b2c.designsystem.label.ShellLabel
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.fireblade.domain.model.loyalty.OfferType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.OfferDetailModel
import unnamed.OfferDetailsParams

/** The offer details screen as the app starts it (FirebladeApplication's Koin, the screens' module), opened with an offer. */
@RunWith(RobolectricTestRunner::class)
class OfferDetailsActivityTest {
    /**
     * The fixture has a date and a points label, so a personal offer shows an expiry title and a
     * label; the tests copy it to flip single fields.
     */
    private val offer = OfferDetailModel(
        campaignId = "9", title = "10c off", subtitle = "On V-Power", details = "Save at the pump",
        longDescription = "One per visit", date = "May 31", pointsDetailLabel = "Save 10c"
    )

    /**
     * Stays null in tests that never call optIn, so the safe call in tearDown does nothing for
     * them.
     */
    private var backEnd: com.sun.net.httpserver.HttpServer? = null

    /**
     * Runs before every test, since each one builds screens from the app's Koin.
     */
    @org.junit.Before
    fun keys() {
        com.shell.sitibv.motorist.america.start.DeviceKeyStore.install()
    }

    @After
    fun tearDown() {
        // stop(0) waits no time for open exchanges, so port 8080 is freed for the next test's
        // server at once.
        backEnd?.stop(0)
        // getOrNull skips this when no Koin is running; otherwise the database is fetched from
        // Koin, opened for writing and then closed before Koin stops.
        GlobalContext.getOrNull()?.get<com.telnono.fireblade.localdatasource.database.ShellDatabase>()?.apply { openHelper.writableDatabase }?.close()
        GlobalContext.stopKoin()
    }

    /**
     * The third params value is always null in these tests.
     */
    private fun open(offer: OfferDetailModel, type: OfferType) =
        Robolectric.buildActivity(OfferDetailsActivity::class.java, Intent().putExtra("data", OfferDetailsParams(offer, type, null))).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }

    private fun text(screen: OfferDetailsActivity, id: Int) = screen.findViewById<ShellTextView>(id)!!.text.toString()
    /**
     * This returns the raw View constant, so the tests compare it with VISIBLE or GONE.
     */
    private fun visibility(screen: OfferDetailsActivity, id: Int) = screen.findViewById<View>(id)!!.visibility

    @Test
    fun aPersonalOfferNotYetActivatedShowsItsLabelTermsAndTheOptInButton() {
        // A personal offer that is not yet activated, opened with the fixture as it stands.
        val screen = open(offer, OfferType.PERSONAL)

        assertEquals("10c off", text(screen, R.id.offerDetailsTitle))
        assertEquals("On V-Power", text(screen, R.id.offerDetailsSubtitle))
        assertEquals("Save 10c", screen.findViewById<ShellLabel>(R.id.offerDetailsLabel)!!.labelText)
        // A personal offer's validity shows in the activation title, not above it.
        assertEquals(View.GONE, visibility(screen, R.id.offerDetailsValidUntil))
        // The date "May 31" is formatted into the expiry string, which then shows as the
        // activation title.
        assertEquals(screen.getString(R.string.personal_offer_details_expiry_date, "May 31"), text(screen, R.id.offerDetailsActivationTitle))
        assertEquals(View.VISIBLE, visibility(screen, R.id.offerDetailsActivationButton))
        assertEquals(View.VISIBLE, visibility(screen, R.id.offerDetailsTermsAccordion))
    }

    @Test
    fun aTapOnTheTermsOpensTheOffersTerms() {
        val screen = open(offer, OfferType.PERSONAL)
        val accordion = screen.findViewById<com.telnono.b2c.designsystem.list.accordion.ShellListAccordion>(R.id.offerDetailsTermsAccordion)!!
        // A click on the container expands the accordion, and the idle lets any posted work run
        // before the content is read.
        accordion.binding.shellAccordionContainer.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, accordion.binding.shellAccordionContent.visibility)
        // The offer's long description is the only text in the expanded terms.
        assertEquals(listOf("One per visit"), texts(accordion.binding.shellAccordionContent))
    }

    @Test
    fun anActivatedOfferShowsTheActivatedStateAndANationalOneItsValidity() {
        // With activated set, the title switches to the activated string, the button goes away and
        // the icon shows.
        val personal = open(offer.copy(activated = true), OfferType.PERSONAL)
        assertEquals(personal.getString(R.string.personal_offer_details_activated), text(personal, R.id.offerDetailsActivationTitle))
        assertEquals(View.GONE, visibility(personal, R.id.offerDetailsActivationButton))
        assertEquals(View.VISIBLE, visibility(personal, R.id.offerDetailsActivationIcon))

        val national = open(offer, OfferType.NATIONAL)
        // A national offer shows its raw date in the validity field and hides the whole activation
        // layout.
        assertEquals("May 31", text(national, R.id.offerDetailsValidUntil))
        assertEquals(View.GONE, visibility(national, R.id.offerDetailsActivationLayout))
        // Back simply finishes the screen, with nothing asked first.
        national.onBackPressed()
        assertTrue(national.isFinishing)
    }

    @Test
    fun anOfferWithAVideoShowsThePlayButtonAndATapOnTheImageOpensTheVideo() {
        // Setting a videoId makes the play button show.
        val screen = open(offer.copy(videoId = "https://video.example/9", videoThumbnail = "https://img.example/9"), OfferType.NATIONAL)
        assertEquals(View.VISIBLE, visibility(screen, R.id.offerDetailsPlayButton))

        screen.findViewById<View>(R.id.offerDetailsImage)!!.performClick()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://video.example/9", started.dataString)
        assertEquals("video/*", started.type)
    }

    /** A national offer as the offers bank maps it has no points label: tapped in the offers list, its details open. */
    @Test
    fun aNationalOfferTappedInTheOffersListOpensItsDetails() {
        // A points label of null must not stop the list row from opening its details.
        val national = offer.copy(pointsDetailLabel = null)
        val list = Robolectric.buildActivity(OfferListActivity::class.java, Intent().putExtra("data",
            unnamed.OfferListParams(1, OfferType.NATIONAL, com.telnono.fireblade.domain.model.loyalty.OfferTag.FUEL, 7, arrayListOf(national), null))).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val rows = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.offerListRecyclerView)!!
        // A RecyclerView makes no view holders until it has been measured and laid out, so without
        // these two calls findViewHolderForAdapterPosition would return null.
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 3000)
        // The test taps adapter position 1 and expects the single offer's details to open from it.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The start is looked for on the list activity first and then on the application, so the
        // test passes whichever context started it.
        val next = shadowOf(list).nextStartedActivity ?: shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(OfferDetailsActivity::class.java.name, next.component!!.className)
        // The details screen is built from the intent the list produced, which proves that the
        // intent carries the offer.
        val screen = Robolectric.buildActivity(OfferDetailsActivity::class.java, next).setup().get()
        assertEquals("10c off", text(screen, R.id.offerDetailsTitle))
    }

    /**
     * The opt-in of a signed-in user's personal offer goes (a server on localhost) to the US loyalty service in the USA
     * with prime offers, else to the AIS gateway, with the offer's id: accepted, it shows opted in; refused, the failure.
     */
    private fun optIn(code: Int, canada: Boolean, aisProfile: Boolean = true, taps: Int = 1): Pair<OfferDetailsActivity, List<String>> {
        // The server's handler thread appends to this list while the test thread reads it, so
        // access to it is synchronized.
        val requests = java.util.Collections.synchronizedList(mutableListOf<String>())
        // The AIS gateway's address (ais_base_url); another test's server may still hold the port a moment.
        val server = (1..600).firstNotNullOf { runCatching { com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("localhost", 8080), 0) }.getOrNull() ?: null.also { Thread.sleep(100) } }
        // Kept in backEnd so tearDown stops it even when an assertion fails.
        backEnd = server.apply {
            createContext("/") { exchange ->
                requests += "${exchange.requestMethod} ${exchange.requestURI}"
                // The token route always returns 200, while both opt-in routes return the code
                // under test; any other path gets a 404.
                val (status, json) = when (exchange.requestURI.path) {
                    "/ais/token/" -> 200 to """{"access_token":"t1","token_type":"Bearer","expires_in":3600}"""
                    "/ais/optin/offers" -> code to """{"9":{"redemptionId":"r1","redemptionCode":"c1"}}"""
                    "/epsilon/offers/9" -> code to "{}"
                    else -> 404 to "{}"
                }
                // The length counts characters, which matches the byte count only because these
                // bodies are all ASCII.
                exchange.sendResponseHeaders(status, json.length.toLong())
                exchange.responseBody.write(json.toByteArray())
                // Closing the exchange ends the response so the client's call returns.
                exchange.close()
            }
            start()
        }
        // A dynamic proxy implements the repository: getUser and getSsoToken return local
        // successes for "user-1", and every other method returns null.
        val sso = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(unnamed.ContactRepository::class.java)) { _, method, _ ->
            when (method.name) {
                "getUser" -> unnamed.Success(unnamed.SsoUser("user-1", null, null, null, null, null, null), com.telnono.fireblade.domain.executor.DataStatus.LOCAL)
                "getSsoToken" -> unnamed.Success(unnamed.SsoToken(0, "sso-1", "r-1"), com.telnono.fireblade.domain.executor.DataStatus.LOCAL)
                else -> null
            }
        } as unnamed.ContactRepository
        // These definitions are loaded after the app's Koin has started and stand in for its
        // repository and country configuration on this screen.
        org.koin.core.context.loadKoinModules(org.koin.dsl.module {
            single { sso }
            single<com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract> {
                // canada picks the Canadian static configuration; otherwise the US one is used.
                if (canada) com.telnono.fireblade.domain.model.dynamo.config.staticdata.countrylist.StaticConfigurationCa()
                else com.telnono.fireblade.domain.model.dynamo.config.staticdata.countrylist.StaticConfigurationUs()
            }
        })
        // When aisProfile is true, a profile holding only a language is cached; otherwise the
        // cache is left null and the opt-in should send no AIS request.
        unnamed.SessionCache.cachedSession = if (aisProfile) com.google.gson.Gson().fromJson("""{"language":"en"}""", unnamed.AisUserProfileRemoteEntity::class.java) else null
        // The offer as the offers bank maps it: no origin program, so the SSO user's id opts in.
        val screen = open(offer, OfferType.PERSONAL)
        // The screen's mini button forwards its inner button's click.
        repeat(taps) { screen.findViewById<android.view.ViewGroup>(R.id.offerDetailsActivationButton)!!.getChildAt(0).performClick() }
        // This waits until one of the two outcomes is visible: the activated title, or the failure
        // snackbar text anywhere in the window.
        com.shell.sitibv.motorist.america.start.idleUntil { text(screen, R.id.offerDetailsActivationTitle) == screen.getString(R.string.personal_offer_details_activated) ||
            screen.getString(R.string.personal_offer_details_fail_snackbar) in texts(screen.window.decorView) }
        // The request list is returned together with the screen so that tests can check which
        // endpoints were called.
        return screen to requests
    }

    /**
     * Collects the texts depth-first in child order; for example, a group holding a TextView "A",
     * an ImageView and a TextView "B" gives ["A", "B"].
     */
    private fun texts(view: View): List<String> = when (view) {
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is android.widget.TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    @Test
    fun anAcceptedOptInShowsTheOfferOptedIn() {
        val (screen, requests) = optIn(200, canada = false)
        // The request line includes the query, so the "?" checks that the US call carries
        // parameters after the offer id 9.
        assertTrue(requests.toString(), requests.any { it.startsWith("PUT /epsilon/offers/9?") })
        assertEquals(screen.getString(R.string.personal_offer_details_activated), text(screen, R.id.offerDetailsActivationTitle))
        // Once the opt-in succeeds, the button is hidden.
        assertEquals(View.GONE, visibility(screen, R.id.offerDetailsActivationButton))
    }

    /** The button loads while the opt-in runs: a second tap then sends nothing. */
    @Test
    fun aSecondTapWhileTheOptInLoadsSendsNoSecondOptIn() {
        // With two taps, exactly one PUT must reach the server, because the loading button ignores
        // the second tap.
        val (screen, requests) = optIn(200, canada = false, taps = 2)
        assertEquals(requests.toString(), 1, requests.count { it.startsWith("PUT /epsilon/offers/9?") })
        // The single request is still enough for the activated state.
        assertEquals(screen.getString(R.string.personal_offer_details_activated), text(screen, R.id.offerDetailsActivationTitle))
    }

    @Test
    fun outsideTheUsaTheAisGatewayOptsTheOfferIn() {
        // The check needs campaign_id=9 and user-1 in the POST's request line, so both values must
        // travel in the URI.
        val (screen, requests) = optIn(200, canada = true)
        assertTrue(requests.toString(), requests.any { it.startsWith("POST /ais/optin/offers") && it.contains("campaign_id=9") && it.contains("user-1") })
        assertEquals(screen.getString(R.string.personal_offer_details_activated), text(screen, R.id.offerDetailsActivationTitle))
        assertEquals(View.GONE, visibility(screen, R.id.offerDetailsActivationButton))
        // After a Canadian opt-in the icon shows in place of the button.
        assertEquals(View.VISIBLE, visibility(screen, R.id.offerDetailsActivationIcon))
    }

    @Test
    fun aRefusedOptInShowsTheFailureAndKeepsTheButton() {
        // With a 500, idleUntil stops on the failure text instead of the activated title.
        val (screen, _) = optIn(500, canada = false)
        // The list of all texts in the window is the assertion message, so a failure shows what
        // was actually on screen.
        assertTrue(texts(screen.window.decorView).toString(), texts(screen.window.decorView).contains(screen.getString(R.string.personal_offer_details_fail_snackbar)))
        assertEquals(View.VISIBLE, visibility(screen, R.id.offerDetailsActivationButton))
        // After a failed opt-in, the title goes back to the expiry string.
        assertEquals(screen.getString(R.string.personal_offer_details_expiry_date, "May 31"), text(screen, R.id.offerDetailsActivationTitle))
    }

    /** In Canada without the user's AIS profile (none kept) nothing is opted in: the failure shows and the button stays. */
    @Test
    fun withoutTheUsersAisProfileTheOptInFails() {
        // The server would accept the request, so only the missing profile can be what stops the
        // POST.
        val (screen, requests) = optIn(200, canada = true, aisProfile = false)
        // none() proves that no opt-in request was sent at all, not only that none succeeded.
        assertTrue(requests.toString(), requests.none { it.startsWith("POST /ais/optin/offers") })
        assertTrue(texts(screen.window.decorView).contains(screen.getString(R.string.personal_offer_details_fail_snackbar)))
        assertEquals(View.VISIBLE, visibility(screen, R.id.offerDetailsActivationButton))
    }
}
