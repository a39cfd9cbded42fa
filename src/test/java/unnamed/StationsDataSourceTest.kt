/*
 * Runs the app's Koin modules against a local HTTP server and checks what StationLocatorRepository
 * sends and returns. The server answers every path with the same one-station JSON and records the
 * query string of the request. The status field lets a test turn that answer into a failure. An
 * extra local module builds StationsService with Retrofit aimed at the server's port, and the
 * repository then uses that service. start() and stop() bracket each test with a fresh server and
 * a fresh Koin context.
 */
package unnamed

import android.app.Application
import com.sun.net.httpserver.HttpServer
import com.telnono.fireblade.domain.interactor.stations.StationsConfigurationTypes
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The stations source as the start module binds it (StationLocatorRepository over StationsDataSource),
 * asking a local back end: a station locator search sends the type's radius and maps the answer;
 * a failing back end is an error result, not a throw.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StationsDataSourceTest {
    private lateinit var server: HttpServer
    /**
     * Overwritten by each request, so a test reads the query of the most recent call.
     */
    private var query: String? = null
    /**
     * Read by the handler at each request, so a change before the fetch takes effect on that
     * fetch.
     */
    private var status = 200
    private lateinit var koin: Koin

    @Before
    fun start() {
        // Port 0 lets the system pick a free port, which server.address.port later supplies to the
        // Retrofit base URL.
        server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/") { exchange ->
            query = exchange.requestURI.query
            // The body is the same whatever the status, so a 500 still carries station JSON.
            val body = ("{\"data\":[{\"id\":\"12\",\"type\":0,\"name\":\"Main St\",\"addr\":\"1 Main St\",\"lat\":1.5,\"lon\":2.5," +
                "\"amen\":[1],\"fuel\":[],\"loc\":{\"street\":\"1 Main St\",\"city\":\"Town\",\"ccode\":\"US\"}," +
                "\"mpp_station_id\":\"m12\"}]}").toByteArray()
            // The length is the exact byte count of the body.
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.write(body)
            // Closing the exchange finishes the response, so the client can complete its read.
            exchange.close()
        }
        server.start()
        val application = RuntimeEnvironment.getApplication()
        val local = module {
            single<StationsService> {
                Retrofit.Builder().baseUrl("http://localhost:${server.address.port}/")
                    .addConverterFactory(GsonConverterFactory.create()).build().create(StationsService::class.java)
            }
        }
        // Clears any context left by another test, because startKoin fails while one is already
        // running.
        GlobalContext.stopKoin()
        koin = startKoin {
            modules(KoinComponentHelper.createModule(DeclarationLambda(application, 2)), DetailsModel.notificationModule,
                StartModule.startModule, local)
        }.koin
    }

    @After
    fun stop() {
        // A delay of 0 stops the server at once.
        server.stop(0)
        GlobalContext.stopKoin()
    }

    @Test
    fun aStationLocatorSearchSendsItsRadiusAndMapsTheStations() {
        // A station locator search at (1.0, 2.0) with no filter.
        val result = koin.get<StationLocatorRepository>().fetchStations(Location2(1.0, 2.0), StationsConfigurationTypes.STATION_LOCATOR, null)

        assertTrue(result is Success)
        val stations = (result as Success).data
        assertEquals(1, stations.size)
        assertEquals("12", stations[0].id)
        assertEquals("Main St", stations[0].name)
        val sent = query!!
        // The query is the failure message, so a miss shows what was actually sent. It expects
        // radius 10 and 100 results.
        assertTrue(sent, sent.contains("m=aroundLocation") && sent.contains("radius=10") && sent.contains("n=100"))
    }

    /** The car wash buy in app asks for the beacon car washes around the device, within its type's radius. */
    @Test
    fun aBuyInAppCarWashSearchSendsItsAmenityAndRadius() {
        // A filter holding only the beacon car wash amenity, which the query below carries as
        // amenities=928.
        val filter = StationLocatorFilter(listOf(com.telnono.fireblade.domain.model.stations.Amenity.BEACON_CAR_WASH), ArrayList(), null, null)
        val result = koin.get<StationLocatorRepository>().fetchStations(Location2(1.0, 2.0), StationsConfigurationTypes.BUY_IN_APP_BEACON_CAR_WASH, filter)

        assertTrue(result.toString(), result is Success)
        assertEquals("12", (result as Success).data.single().id)
        val sent = query!!
        assertTrue(sent, sent.contains("m=aroundLocation") && sent.contains("radius=10") && sent.contains("amenities=928"))
    }

    @Test
    fun aFailingBackEndIsAnErrorResult() {
        // Set before the fetch, so the handler answers this request with 500.
        status = 500
        assertTrue(koin.get<StationLocatorRepository>().fetchStations(Location2(1.0, 2.0), StationsConfigurationTypes.PAYMENTS, null) is ErrorResult)
    }
}
