package unnamed

import android.app.Application
import com.telnono.fireblade.domain.interactor.stations.StationsConfigurationTypes
import com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashStationFirebaseEntity
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

/**
 * The stations use case as the start module binds it: in checked mode each station takes its car wash's
 * availability from the car wash back end (asked once for all), a station it doesn't know stays as it was.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StationsFetcherBindingTest {
    private lateinit var koin: Koin
    private var stationCalls = 0

    // The car wash service (BeaconCarWashApi): the test answers for it in place of the in-memory stand-in.
    private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BeaconCarWashApi::class.java)) { _, method, _ ->
        if (method.name != "fetchCodes") throw UnsupportedOperationException(method.name)
        stationCalls++
        arrayListOf(BeaconCarWashStationFirebaseEntity(globalID = "st-1", id = "cw-1", name = "Wash", showOnMobileMap = true,
            washingStatus = "open"))
    } as BeaconCarWashApi

    private fun station(id: String) = Station(id, null, "Shell $id", "1 Main St", null, null, emptyList(), emptyList(),
        1.0, 2.0, null, "US", null, null)

    @Before
    fun start() {
        val application = RuntimeEnvironment.getApplication()
        GlobalContext.stopKoin()
        koin = startKoin {
            modules(KoinComponentHelper.createModule(DeclarationLambda(application, 2)), DetailsModel.notificationModule,
                StartModule.startModule, module { factory<BeaconCarWashApi> { api } })
        }.koin
    }

    @After
    fun stop() {
        koin.get<CarWashCache>().clearAll()
        GlobalContext.stopKoin()
    }

    @Test
    fun checkedStationsTakeTheirCarWashAvailability() {
        val fetcher = koin.get<StationsFetcher>()
        fetcher.setParams(StationsConfigParams(null, null, StationsConfigurationTypes.STATION_LOCATOR, true, 0))

        val stations = (fetcher.cacheAndWrap(listOf(station("st-1"), station("st-2"))) as Success).data

        assertEquals(true, stations[0].washingIsAvailable)
        assertNull(stations[1].washingIsAvailable)
        assertEquals(1, stationCalls)
    }
}
