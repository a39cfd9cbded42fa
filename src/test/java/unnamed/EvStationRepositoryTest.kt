package unnamed

import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.sun.net.httpserver.HttpServer
import com.telnono.fireblade.domain.model.stationsev.EvStation
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * An EV station asked by its ids, through the app's Koin (FirebladeApplication's start): the repository
 * takes a token from the EV back end's token service, then the station from its GraphQL service, both
 * on a local server (its port free, so the two services' addresses are set to it).
 */
@RunWith(RobolectricTestRunner::class)
class EvStationRepositoryTest {
    private val asked = CopyOnWriteArrayList<String>()
    private var backEnd: HttpServer? = null

    @Before
    fun deviceKeyStore() {
        DeviceKeyStore.install()
    }

    @After
    fun endProcess() {
        backEnd?.stop(0)
        GlobalContext.stopKoin()
    }

    private fun station(tokenStatus: Int): Result<EvStation> {
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        backEnd = server
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            asked += exchange.requestURI.path + " " + exchange.requestHeaders.getFirst("Authorization") + " " + body
            val (status, answer) = if (exchange.requestURI.path.startsWith("/token")) {
                tokenStatus to """{"access_token":"ev-1","token_type":"Bearer","expires_in":3600}"""
            } else {
                200 to """{"data":{"getLocation":{"id":"loc-1","name":"Main St","address":"1 Main St",
                    "country":"USA","coordinates":{"latitude":29.7,"longitude":-95.3},"evses":[],
                    "operator":{"name":"Operator"},"facilities":[]}}}"""
            }
            val bytes = answer.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val url = "http://localhost:" + server.address.port + "/"
        loadKoinModules(module {
            single<EvRechargeApi> {
                Retrofit.Builder().baseUrl(url).addConverterFactory(ServiceConverter()).build().create(EvRechargeApi::class.java)
            }
            single<TokenClient> {
                Retrofit.Builder().baseUrl(url + "token/").addConverterFactory(GsonConverterFactory.create()).build()
                    .create(TokenClient::class.java)
            }
        })
        val repository = GlobalContext.get().get<EvStationRepository>()
        return repository.getEvStationById(StationIdRequest("loc-1", "GRL"))
    }

    @Test
    fun aStationIsAskedWithTheTokenTheTokenServiceGave() {
        val result = station(200)

        val evStation = (result as Success).data
        assertEquals("loc-1", evStation.id)
        assertEquals("Main St", evStation.name)
        assertEquals(2, asked.size)
        assertTrue(asked[0], asked[0].startsWith("/token/ Basic ") && asked[0].endsWith(" grant_type=client_credentials"))
        assertTrue(asked[1], asked[1].startsWith("/ Bearer ev-1 {\"query\":"))
        assertTrue(asked[1], asked[1].contains("locationId: \\\"loc-1\\\""))
        assertTrue(asked[1], asked[1].contains("partyId: \\\"GRL\\\""))
    }

    @Test
    fun aTokenServiceFailureAsksNoStation() {
        val result = station(500)

        assertTrue(result.toString(), result is ErrorResult)
        assertEquals(1, asked.size)
    }
}
