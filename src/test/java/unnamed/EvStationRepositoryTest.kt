/*
 * Checks the EV station lookup end to end through the Koin the application start sets up. A local
 * HTTP server stands in for the back end: the token path answers with a bearer token or with the
 * given status, and any other path answers a GraphQL location or a 401 for the refused token. The
 * handler records only the token requests and the requests that carry an "ev-" bearer, each as
 * path, authorization and body, so the tests can check the order of calls, the credentials, the
 * query arguments and the one retry with a renewed token.
 */
package unnamed

import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.shell.sitibv.motorist.america.start.bindBackEnd
import com.sun.net.httpserver.HttpServer
import com.telnono.fireblade.domain.model.stationsev.EvStation
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * An EV station asked by its ids, through the app's Koin (FirebladeApplication's start): the repository
 * takes a token from the EV back end's token service, then the station from its GraphQL service, both
 * on this machine's back end at the addresses the app's settings give.
 */
@RunWith(RobolectricTestRunner::class)
class EvStationRepositoryTest {
    /**
     * Written from the server's handler threads while the test reads it, hence a copy-on-write
     * list.
     */
    private val asked = CopyOnWriteArrayList<String>()
    private var backEnd: HttpServer? = null
    /**
     * Counts the tokens handed out, but only while a refused token is set.
     */
    private var tokensGiven = 0
    /**
     * The bearer token the station service answers 401 to; null means none is refused.
     */
    private var refused: String? = null

    @Before
    fun deviceKeyStore() {
        DeviceKeyStore.install()
    }

    @After
    fun endProcess() {
        backEnd?.stop(0)
        GlobalContext.stopKoin()
    }

    /**
     * Starts the server with the given status for token answers, then asks the Koin-built
     * repository for location loc-1 of party GRL.
     */
    private fun station(tokenStatus: Int): Result<EvStation> {
        val server = bindBackEnd()
        backEnd = server
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val authorization = exchange.requestHeaders.getFirst("Authorization")
            // The app's other services share the address: only the EV ones are kept.
            if (exchange.requestURI.path.startsWith("/token/") || authorization.orEmpty().startsWith("Bearer ev-")) asked += exchange.requestURI.path + " " + authorization + " " + body
            // Token answers: with refused set to ev-1, the first request sees a count of 0 and
            // gets ev-1, and the count becomes 1, so later requests get ev-2. With nothing
            // refused, the count is never read or raised and every answer is ev-1.
            val (status, answer) = if (exchange.requestURI.path.startsWith("/token")) {
                tokenStatus to """{"access_token":"ev-${if (refused != null && tokensGiven++ > 0) 2 else 1}","token_type":"Bearer","expires_in":3600}"""
            } else if (authorization == "Bearer $refused") {
                401 to """{"errors":[{"message":"Unauthorized"}]}"""
            } else {
                200 to """{"data":{"getLocation":{"id":"loc-1","name":"Main St","address":"1 Main St",
                    "country":"USA","coordinates":{"latitude":29.7,"longitude":-95.3},"evses":[],
                    "operator":{"name":"Operator"},"facilities":[]}}}"""
            }
            val bytes = answer.toByteArray()
            // The content length is the byte count of the body, sent before the body is written.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val repository = GlobalContext.get().get<EvStationRepository>()
        return repository.getEvStationById(StationIdRequest("loc-1", "GRL"))
    }

    @Test
    fun aStationIsAskedWithTheTokenTheTokenServiceGave() {
        val result = station(200)

        val evStation = (result as Success).data
        assertEquals("loc-1", evStation.id)
        assertEquals("Main St", evStation.name)
        // The first recorded request is the token one: Basic credentials and a client-credentials
        // grant in the body.
        val token = asked.first()
        // Exactly one station request goes to the root path.
        val asks = asked.single { it.startsWith("/ ") }
        assertTrue(token, token.startsWith("/token/ Basic ") && token.endsWith(" grant_type=client_credentials"))
        assertTrue(asks, asks.startsWith("/ Bearer ev-1 {\"query\":"))
        // The query's string arguments sit inside a JSON string, so their quotes arrive escaped.
        assertTrue(asks, asks.contains("locationId: \\\"loc-1\\\""))
        assertTrue(asks, asks.contains("partyId: \\\"GRL\\\""))
    }

    @Test
    fun aRefusedTokenIsRenewedOnceAndTheStationAskedAgainWithTheNewOne() {
        refused = "ev-1"
        val result = station(200)

        assertEquals("loc-1", (result as Success).data.id)
        // Exactly two station requests: the first with the refused ev-1, the retry with the
        // renewed ev-2.
        assertEquals(listOf("/ Bearer ev-1", "/ Bearer ev-2"), asked.filter { it.startsWith("/ ") }.map { it.substringBefore(" {") })
    }

    @Test
    fun aTokenServiceFailureAsksNoStation() {
        // A token answer with status 500 ends in an ErrorResult before any station request is
        // made.
        val result = station(500)

        assertTrue(result.toString(), result is ErrorResult)
        assertTrue(asked.toString(), asked.none { it.startsWith("/ ") })
    }
}
