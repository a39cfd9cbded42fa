/*
 * Runs a signed-in user from the splash to the home and checks what the home's presenter and
 * screen end up holding. A local HTTP back end answers the terms content path with JSON and every
 * other path with a 404, and it records each request's method and path. The test then fills the
 * app's Koin stores with a market, accepted terms, a live SSO session, an id token and a stored
 * payment method. Only after that does it start the splash, follow the intent it fires into the
 * home, and finally end the home's lifecycle. tearDown stops the server, clears the session and
 * stops Koin, so the next test starts signed out.
 */
package com.shell.sitibv.motorist.america

import com.shell.sitibv.motorist.america.start.bindBackEnd
import com.shell.sitibv.motorist.america.start.idleUntil
import android.content.SharedPreferences
import android.os.Looper
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.sun.net.httpserver.HttpServer
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum
import com.telnono.fireblade.presentation.home.HomeActivity
import com.telnono.fireblade.presentation.profile.model.PromptSms2faState
import com.telnono.fireblade.presentation.splash.SplashActivity
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AuthSessionStore
import unnamed.ItemRepository
import unnamed.PaymentMethodDto
import unnamed.SessionData
import unnamed.SessionStore
import unnamed.OcmChannelSubscribeUseCase
import unnamed.SsoIdTokenEntity
import unnamed.SsoTokenStorage
import unnamed.SettingsStore
import unnamed.SsoConsents
import unnamed.SsoLoyaltyEntity
import unnamed.SsoPaymentsEntity
import unnamed.SsoProfileData
import unnamed.SsoTokenEntity
import unnamed.UpdateStatusFlagUseCase

/**
 * A signed-in user's run from the splash to the home, with the app's Koin: the home's flag and its
 * payment method lookup are the app's (the stored preferred method is the sheet's card), as are its survey (none
 * is due: no transaction is stored) and promotion (the market's configured one, in English), and its Airship
 * subscription (the channel registered at the payments back end) and SMS check (the SSO's answer, on leaving).
 */
@RunWith(RobolectricTestRunner::class)
class HomeRunTest {
    private var backEnd: HttpServer? = null
    /**
     * The server's handler thread appends to this list while the test thread polls it, so it has
     * to be a concurrent list.
     */
    private val requests = java.util.concurrent.CopyOnWriteArrayList<String>()

    @Before
    fun deviceKeyStore() = DeviceKeyStore.install()

    @After
    fun tearDown() {
        backEnd?.stop(0)
        AuthSessionStore().clearSession()
        GlobalContext.stopKoin()
    }

    @Test
    fun aSignedInUsersHomeOpensWithTheStoredPreferredCard() {
        backEnd = bindBackEnd().apply {
            // A single context at "/" catches every path; it records the path without the query
            // string, so the later lookup matches "POST /v5/ocm/..." exactly.
            createContext("/") { exchange ->
                requests.add(exchange.requestMethod + " " + exchange.requestURI.path)
                val terms = exchange.requestURI.path.startsWith("/android/content/tcpp/")
                val body = (if (terms) "{\"content\":{\"termsAndConditions\":{\"url\":\"http://localhost/terms\",\"raw\":\"\"}," +
                    "\"privacyPolicy\":{\"url\":\"http://localhost/privacy\",\"raw\":\"\"}}}" else "{}").toByteArray()
                exchange.sendResponseHeaders(if (terms) 200 else 404, body.size.toLong())
                exchange.responseBody.write(body)
                exchange.close()
            }
            start()
        }
        // This is the container the app under test already set up; the stores it hands out are the
        // ones the splash and the home read.
        val koin = GlobalContext.get()
        koin.get<SettingsStore>().apply { setStoredCountry("US"); commit() }
        // The accepted terms and version 7.10.0 match what the back end serves, so the splash has
        // no re-acceptance to ask for and goes straight home.
        koin.get<SharedPreferences>().edit().putString("terms_and_conditions_accepted", "{\"url\":\"http://localhost/terms\",\"raw\":\"\"}")
            .putString("privacy_policy_accepted", "{\"url\":\"http://localhost/privacy\",\"raw\":\"\"}")
            .putString("terms_and_conditions_accepted_version", "7.10.0").commit()
        val session = koin.get<SessionStore>(named("ssoMemoryDataSourceInstance"))
        // The token's expiry is one hour ahead in milliseconds (3600_000), so the home has no
        // reason to refresh it.
        session.saveAuthState(SsoTokenEntity(System.currentTimeMillis() + 3600_000, "access-1", "refresh-1"))
        session.saveSettings(SessionData("user-1", SsoProfileData("Alex", "alex@example.com", null, "metric", null, "udid-1", "", null),
            SsoPaymentsEntity(false), SsoLoyaltyEntity(null), emptyList(), SsoConsents(false, false, false, false, true)))
        koin.get<SsoTokenStorage>().saveIdTokenForGames(SsoIdTokenEntity("id-1", System.currentTimeMillis() / 1000 + 3600))
        val card = PaymentMethodDto(USPaymentMethodEnum.PAYPAL, false, null, null, null)
        koin.get<ItemRepository>().apply { savePaymentMethod(card, true); savePaymentMethod(card, false) }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // peekNextStartedActivity leaves the intent in place for the read on the next line, which
        // consumes it.
        idleUntil(10) { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next!!.component!!.className)

        // The home is built from the exact intent the splash started, so any extras the splash put
        // on it reach the home.
        val controller = Robolectric.buildActivity(HomeActivity::class.java, next).setup()
        val home = controller.get()
        // Drains the main looper so the work the home posted while starting up has run before its
        // state is read.
        shadowOf(Looper.getMainLooper()).idle()
        val presenter = home.getPresenter()
        assertTrue(presenter.flagUseCase is UpdateStatusFlagUseCase)
        assertTrue(presenter.sessionUseCase is OcmChannelSubscribeUseCase)
        // The Airship channel (the analytics' session) is registered at the payments back end.
        val subscribe = "POST /v5/ocm/" + presenter.transactionAnalytics.screenName
        // The subscription request goes out off the main thread, so the test waits for it before
        // asserting; the failure message lists every recorded request.
        idleUntil { subscribe in requests }
        assertTrue(requests.toString(), subscribe in requests)
        assertEquals(true, presenter.flagUseCase.params)
        assertEquals(USPaymentMethodEnum.PAYPAL, presenter.paymentMethodsState!!.paymentMethodEnum)
        assertNull(home.ratingData)
        assertEquals("Introducing the Acme eGift Card!", home.promotionalContent!!.title)
        assertEquals("Buy now", home.promotionalContent!!.buttonText)
        // Leaving the home runs the SMS two-factor check: the SSO answers no, so no prompt is due.
        controller.pause().stop().destroy()
        // The SMS check runs only after destroy and finishes asynchronously, so the test waits
        // until the state leaves NOT_CHECKED before asserting DISMISSED.
        idleUntil { presenter.smsPromptState != PromptSms2faState.NOT_CHECKED }
        assertEquals(PromptSms2faState.DISMISSED, presenter.smsPromptState)
    }
}
