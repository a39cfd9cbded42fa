/*
 * Runs OfferFetcher, taken from the app's Koin, against an HttpServer on this machine that answers
 * every path with a fixed status and body. Each request's path and query are stored in asked so
 * the test can check what was requested. DeviceKeyStore.install runs before each test, and serve
 * must run before the fetcher is called. After each test the server is stopped and Koin is ended.
 */
package unnamed

import com.shell.sitibv.motorist.america.start.bindBackEnd
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.sun.net.httpserver.HttpServer
import com.telnono.fireblade.domain.model.loyalty.OfferTag
import java.net.InetSocketAddress
import java.util.Collections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The offers bank as home's offers use it: the app's Koin builds OfferFetcher over the offers service on this machine. */
@RunWith(RobolectricTestRunner::class)
class OffersBankTest {
    /**
     * Null until serve runs, so the teardown stops a server only when one was started.
     */
    private var backEnd: HttpServer? = null
    /**
     * Synchronized because the server handles requests on its own threads while the test thread
     * reads the list.
     */
    private val asked = Collections.synchronizedList(mutableListOf<String>())

    @Before
    fun deviceKeyStore() = DeviceKeyStore.install()

    @After
    fun endProcess() {
        // A zero delay closes the server at once and frees the port for the next test.
        backEnd?.stop(0)
        GlobalContext.stopKoin()
    }

    private fun serve(status: Int, body: String) {
        // Tests of other checkouts may hold this machine's back-end port for a moment.
        backEnd = bindBackEnd().apply {
            // The root context catches every path, so any endpoint gets the same answer.
            createContext("/") { exchange ->
                asked += exchange.requestURI.path + "?" + exchange.requestURI.query
                val bytes = body.toByteArray()
                // The response length has to be sent before the body is written; it is the byte
                // count, not the character count.
                exchange.sendResponseHeaders(status, bytes.size.toLong())
                exchange.responseBody.write(bytes)
                // Closing the exchange ends the response, so the client does not wait for more
                // bytes.
                exchange.close()
            }
            start()
        }
    }

    /**
     * The id serves as both the offer id and the tile number; every offer is tagged Fuel and worth
     * 5 points.
     */
    private fun offer(id: Int, from: String, until: String) = """{"offerId":$id,"tileNumber":$id,"title":"Offer $id","description":"d","img":"i",
        "showValidUntil":true,"validFromUTC":"$from","validUntilUTC":"$until","tags":["Fuel"],"points":5}"""

    private fun fetcher(): OfferFetcher = GlobalContext.get().get(OfferFetcher::class)

    @Test
    fun aPageKeepsTheOffersValidNowWithTheServersPaging() {
        // Offer 1 is valid until 2099, while offer 2 ended in 2021.
        serve(200, """{"page":1,"pages":3,"total":25,"results":[${offer(1, "2020-01-01T00:00:00Z", "2099-01-01T00:00:00Z")},
            ${offer(2, "2020-01-01T00:00:00Z", "2021-01-01T00:00:00Z")}]}""")

        // The caller asks for the Fuel and National tags.
        val result = fetcher().fetchOffers(1, null, 10, listOf(OfferTag.FUEL, OfferTag.NATIONAL), null)

        val page = (result as Success<ReceiptsPage<Offer>>).data
        // Only offer 1 is kept, because offer 2 is no longer valid.
        assertEquals(listOf("1"), page.items.map { it.offerId })
        // The paging values come from the server (1, 3, 25), not from the single offer kept.
        assertEquals(listOf(1, 3, 25), listOf(page.page, page.pages, page.total))
        assertEquals(5, page.items[0].points)
        // Exactly one request is made, and Mobile is sent ahead of the tags the caller asked for.
        assertTrue(asked.toString(), asked.single().startsWith("/offers/filterOffers?") && "tags=Mobile,Fuel,National" in asked.single() && "page=1" in asked.single())
    }

    @Test
    fun anOffersBankThatFailsIsAnError() {
        // A 500 answer turns into an ErrorResult with a fixed message.
        serve(500, "{}")

        val result = fetcher().fetchOffers(1, null, 10, listOf(OfferTag.FUEL), null)

        assertEquals("Remote offer bank exception", (result as ErrorResult).message)
    }
}
