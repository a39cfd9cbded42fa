package com.telnono.fireblade.presentation.loyalty

import com.shell.sitibv.motorist.america.start.bindBackEnd
import com.shell.sitibv.motorist.america.start.idleUntil
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.shell.sitibv.motorist.america.start.texts
import com.sun.net.httpserver.HttpServer
import com.telnono.b2c.designsystem.button.ShellStickyButtons
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.countrylist.DynamicConfigurationCa
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.countrylist.StaticConfigurationCa
import com.telnono.fireblade.presentation.loyalty.details.LoyaltyProgramDetailsActivity
import com.telnono.fireblade.presentation.loyalty.loginwebview.LoyaltyProgramWebViewActivity
import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AuthSessionStore
import unnamed.LoyaltyLinkPresenter
import unnamed.SessionCache
import unnamed.SessionData
import unnamed.SessionStore
import unnamed.SsoConsents
import unnamed.SsoLoyaltyEntity
import unnamed.SsoPaymentsEntity
import unnamed.SsoProfileData
import unnamed.SsoTokenEntity

/**
 * A signed-in Canadian user's CAA membership, as the app's Koin joins the screens and the AIS gateway (a server on
 * localhost): the CAA login page's answer links it, the programmes show it linked, and its details unlink it.
 */
@RunWith(RobolectricTestRunner::class)
class LoyaltyLinkJourneyTest {
    private val requests = CopyOnWriteArrayList<String>()
    private var backEnd: HttpServer? = null

    @After
    fun tearDown() {
        backEnd?.stop(0)
        SessionCache.cachedSession = null
        AuthSessionStore().clearSession()
        GlobalContext.stopKoin()
    }

    private fun sticky(view: View): ShellStickyButtons? = when (view) {
        is ShellStickyButtons -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { sticky(view.getChildAt(it)) }
        else -> null
    }

    /** The AIS gateway on localhost (linking answered as [link] gives) and a signed-in Canadian user. */
    private fun signedInCanadian(link: String?) {
        // (The port may be held a while by another build's test on this machine.)
        backEnd = bindBackEnd()
        backEnd!!.apply {
            createContext("/") { exchange ->
                requests += "${exchange.requestMethod} ${exchange.requestURI}"
                val json = when (exchange.requestURI.path) {
                    "/ais/token/" -> """{"access_token":"t1","token_type":"Bearer","expires_in":3600}"""
                    "/ais/link" -> link
                    "/ais/unlink" -> """{"user":{"user_profile":{"language":"en"}}}"""
                    else -> null
                }
                val body = (json ?: "{}").toByteArray()
                exchange.sendResponseHeaders(if (json != null) 200 else 404, body.size.toLong())
                exchange.responseBody.write(body)
                exchange.close()
            }
            start()
        }
        DeviceKeyStore.install()
        loadKoinModules(module {
            single<StaticConfigurationContract> { StaticConfigurationCa() }
            single<DynamicConfigurationContract> { DynamicConfigurationCa() }
        })
        val session = GlobalContext.get().get<SessionStore>(named("ssoMemoryDataSourceInstance"))
        session.saveAuthState(SsoTokenEntity(System.currentTimeMillis() + 3600_000, "access-1", "refresh-1"))
        session.saveSettings(SessionData("user-1", SsoProfileData("Alex", "alex@example.com", null, "metric", null, "udid-1", "", null),
            SsoPaymentsEntity(false), SsoLoyaltyEntity(null), emptyList(), SsoConsents(false, false, false, false, true)))
    }

    @Test
    fun aCaaMembershipFromTheLoginPageIsLinkedShownAndUnlinked() {
        signedInCanadian("""{"user":{"user_profile":{"language":"en","CAA":{"collector_id":"620123"}}}}""")
        // The CAA login page's completion carries the membership: it is linked at the gateway.
        val login = Robolectric.buildActivity(LoyaltyProgramWebViewActivity::class.java, Intent().putExtra("data", LoyaltyProgramType.CAA)).setup().get()
        val presenter = login.getPresenter() as LoyaltyLinkPresenter
        // The page's address comes from the auth use case's answer; until then the presenter handles no address.
        idleUntil { presenter.authUrl != null }
        presenter.handleUrl("${presenter.authUrl}/Completed?membershipNumber=620123")
        idleUntil { shadowOf(login).resultCode == 4323 }
        assertTrue(requests.toString(), requests.any { it.startsWith("PUT /ais/link?") && it.contains("collector_id=620123&loyalty_program=CAA") })
        assertEquals(4323, shadowOf(login).resultCode)

        val overview = Robolectric.buildActivity(LoyaltyProgramsActivity::class.java).setup().get()
        idleUntil { "620123" in texts(overview.window.decorView) }
        assertTrue(texts(overview.window.decorView).toString(), "620123" in texts(overview.window.decorView))

        // The details' unlink, confirmed, unlinks it at the gateway and ends the details with the programme.
        val details = Robolectric.buildActivity(LoyaltyProgramDetailsActivity::class.java, Intent().putExtra("data", LoyaltyProgramType.CAA)).setup().get()
        // The unlink names the membership the details loaded (a use case off the main thread): it is shown once loaded.
        idleUntil { "620123" in texts(details.window.decorView) }
        details.findViewById<ShellStickyButtons>(R.id.canadaLoyaltyStickyButtons)!!.stickyButtonsListener!!.onPrimaryButtonClick()
        idleUntil { (details.supportFragmentManager.findFragmentByTag("ConfirmDialogFragment") as? DialogFragment)?.view != null }
        val sheet = details.supportFragmentManager.findFragmentByTag("ConfirmDialogFragment") as DialogFragment
        sticky(sheet.requireView())!!.stickyButtonsListener!!.onPrimaryButtonClick()
        idleUntil { shadowOf(details).resultCode == Activity.RESULT_OK }
        assertTrue(requests.toString(), requests.last().startsWith("PUT /ais/unlink?") && requests.last().contains("collector_id=620123"))
        assertEquals(Activity.RESULT_OK, shadowOf(details).resultCode)
        assertEquals(LoyaltyProgramType.CAA, shadowOf(details).resultIntent.getSerializableExtra("loyalty_program_unlink_success"))
        // The programmes no longer show the membership.
        val after = Robolectric.buildActivity(LoyaltyProgramsActivity::class.java).setup().get()
        idleUntil { after.getString(R.string.loyalty_programs_caa_description) in texts(after.window.decorView) }
        assertTrue(texts(after.window.decorView).toString(), "620123" !in texts(after.window.decorView) &&
            after.getString(R.string.loyalty_programs_caa_description) in texts(after.window.decorView))
    }

    /** The gateway refuses the link: the login page ends without a programme and the link error page tells of it in CAA's words. */
    @Test
    fun aCaaLinkTheGatewayRefusesOpensTheLinkErrorPage() {
        signedInCanadian(null)
        val login = Robolectric.buildActivity(LoyaltyProgramWebViewActivity::class.java, Intent().putExtra("data", LoyaltyProgramType.CAA)).setup().get()
        val presenter = login.getPresenter() as LoyaltyLinkPresenter
        idleUntil { presenter.authUrl != null }
        presenter.handleUrl("${presenter.authUrl}/Completed?membershipNumber=620123")
        idleUntil { login.isFinishing }

        assertTrue(requests.toString(), login.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(login).resultCode)
        val error = shadowOf(login).nextStartedActivity
        assertEquals("com.telnono.fireblade.presentation.loyalty.loginwebview.LoyaltyProgramLinkErrorActivity", error.component!!.className)
        val page = Robolectric.buildActivity(com.telnono.fireblade.presentation.loyalty.loginwebview.LoyaltyProgramLinkErrorActivity::class.java, error).setup().get()
        assertTrue(texts(page.window.decorView).toString(), page.getString(R.string.loyalty_programs_caa_link_generic_error_title) in texts(page.window.decorView))
    }
}
