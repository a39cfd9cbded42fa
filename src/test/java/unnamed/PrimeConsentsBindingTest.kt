/*
 * Resolves ListEmitAction from the app's Koin context and runs it against a local HTTP server. The
 * server records each request's path and Authorization header and answers with a fixed two-entry
 * JSON list. One test saves an access token in the session store and expects both entries, mapped
 * to id and subscribed pairs, after a single bearer-authorised request. The other test saves
 * nothing and expects an empty success, with no request sent.
 */
package unnamed

import com.shell.sitibv.motorist.america.start.bindBackEnd
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner

/**
 * The settings screen's Prime consents as the app's Koin builds them (ListEmitAction over the stored SSO token and the
 * loyalty service at this machine's address): the signed-in user's consents; no session asks nothing and has none.
 */
@RunWith(RobolectricTestRunner::class)
class PrimeConsentsBindingTest {
    private val requests = mutableListOf<String>()
    private lateinit var backEnd: HttpServer

    @Before
    fun start() {
        DeviceKeyStore.install()
        backEnd = bindBackEnd()
        backEnd.createContext("/") { exchange ->
            requests += "${exchange.requestURI.path} ${exchange.requestHeaders.getFirst("Authorization")}"
            // The second entry has no timestamp, yet the test expects it in the result like the
            // first.
            val body = """[{"name":"EMEV","value":true,"timestamp":5},{"name":"SMFUEL","value":false}]""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.write(body)
            exchange.close()
        }
        backEnd.start()
    }

    @After
    fun stop() {
        // The initialization check guards against a setup that failed before the server was bound,
        // so stop does not throw a second error.
        if (::backEnd.isInitialized) backEnd.stop(0)
        // Clears the saved session so that a token stored by one test does not sign in the next.
        AuthSessionStore().clearSession()
        GlobalContext.stopKoin()
    }

    private fun consents(): Result<*> {
        var answer: Result<*>? = null
        // Relies on the callback running before execute returns. Otherwise answer stays null and
        // !! throws.
        GlobalContext.get().get<ListEmitAction>().execute({ answer = it as Result<*> }, null)
        return answer!!
    }

    @Test
    fun theSignedInUsersConsentsComeFromTheLoyaltyService() {
        GlobalContext.get().get<SessionStore>(named("ssoMemoryDataSourceInstance"))
            .saveAuthState(SsoTokenEntity(System.currentTimeMillis() + 3600_000, "access-1", "refresh-1"))

        val entries = (consents() as Success<*>).data as List<*>

        assertEquals(listOf("EMEV" to true, "SMFUEL" to false), entries.map { (it as ConsentEntry).id to it.subscribed })
        assertEquals(listOf("/epsilon/profile/subscriptions Bearer access-1"), requests)
    }

    @Test
    fun withoutASessionNothingIsAskedAndThereAreNoConsents() {
        assertEquals(emptyList<Any>(), (consents() as Success<*>).data)
        assertEquals(emptyList<String>(), requests)
    }
}
