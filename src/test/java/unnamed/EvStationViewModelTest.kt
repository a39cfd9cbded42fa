/*
 * Checks the EV home tab's presenter with fakes: a view proxy records each method called on it, a
 * repository proxy records the configuration type of each station search, and a consent use case
 * records its params. Use cases run at once on the test thread through the direct builder, so
 * every effect is visible as soon as a call returns. The session callback is fed one running
 * session and then none, and the consent sync is fed stored values that match the device and then
 * differ from it.
 */
package unnamed

import com.telnono.fireblade.domain.interactor.stationlocatorev.EvStationsConfigurationTypes
import com.telnono.fireblade.domain.model.stationsev.EvStation
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The EV home tab's presenter: the active session's card and the notification consent's sync. */
@RunWith(RobolectricTestRunner::class)
class EvStationViewModelTest {
    /**
     * Names of the view methods called, in order.
     */
    private val calls = mutableListOf<Any?>()
    /**
     * Second argument of each searchEvStations call.
     */
    private val searches = mutableListOf<Any?>()
    /**
     * Params of each consent sent.
     */
    private val sent = mutableListOf<Any?>()
    private val station = EvStation("s1", "Main St", "1 Main St", "America/New_York", "NY", "US", 40.0, -74.0,
        null, emptyList(), 0f, null, "Blink", "BLK", null)

    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    /**
     * Every view call is recorded; boolean methods answer false, because a null cannot be returned
     * for a primitive result, and every other method answers null.
     */
    private val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CardsView::class.java)) { _, method, args ->
        calls += method.name
        if (method.returnType == Boolean::class.javaPrimitiveType) false else null
    } as CardsView

    /** Runs each use case at once on the calling thread, as the screen's invoker hands its values on. */
    private val direct = object : SelectBuilder {
        @Suppress("UNCHECKED_CAST")
        override fun <P, T> invoke(useCase: UseCase<P, T>, onResult: ((UseCaseResult<T>) -> Unit)?) {
            // The single use case runs synchronously and its emissions go straight to onResult;
            // the vararg overload and cancelAll do nothing.
            useCase.execute(Collector<Any?> { onResult?.invoke(it as UseCaseResult<T>) }, null)
        }
        override fun invoke(vararg useCases: UseCase<*, *>, onResult: (UseCaseResult<Map<String, Any?>>) -> Unit) {}
        override fun cancelAll() {}
    }

    private fun viewModel(): EvStationViewModel {
        // Only searchEvStations answers, with the one station; every other repository call returns
        // null.
        val stations = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EvStationRepository::class.java)) { _, method, args ->
            if (method.name == "searchEvStations") { searches += args[1]; Success(listOf(station), null) } else null
        } as EvStationRepository
        val consents = object : MessageInboxConsentUseCase() {
            // Records the params it was given and returns the unit value without any call.
            override fun execute(c: Collector<*>?, k: Continuation2<*>?): Any { sent += params; return UnitValue.INSTANCE }
        }
        // The device's location, which the nearest station is searched around.
        val here = object : DeviceLocationRepository {
            // A fixed location next to the station's coordinates.
            override fun getLocalLocation(millis: Int, accuracy: Int?): Result<*> = Success(Location2(40.0, -74.0), null)
            override fun getLocationByCoordinates(latitude: Double, longitude: Double): Result<LocationAddressEntity>? = null
        }
        // Only the station search, the view, the consent use case, the navigator and the direct
        // builder are supplied; the rest are null.
        return EvStationViewModel(null, null, null, null, null, GetEvStationsUseCase(stations, here), view, null, null, null, null,
            null, null, consents, null, null, null, null, EvHomeNavigator(null), direct)
    }

    @Test
    fun aRunningSessionShowsTheChargingCardAndItsEndTheNearestStation() {
        val viewModel = viewModel()
        val session = Connector("a1", EvRechargeSession("c1", 3.5, null, 2.0, station, null), null)

        // One running session: the view scrolls to the top, shows the charging card, then a
        // prompt, and the session becomes the current state.
        EvHomeSessionsCallback(viewModel).invoke(Success(listOf(session), null))
        assertEquals(listOf("scrollToTop", "showSuccess", "showPrompt"), calls)
        assertEquals(session, viewModel.currentState)

        calls.clear()
        // No sessions: the empty state and back navigation, a scroll and a dialog, one
        // nearest-station search, and no current state.
        EvHomeSessionsCallback(viewModel).invoke(Success(emptyList<Connector>(), null))
        assertEquals(listOf("showEmptyState", "navigateBack", "scrollToTop", "showDialog"), calls)
        assertEquals(listOf<Any?>(EvStationsConfigurationTypes.NEAREST_STATION), searches)
        assertEquals(null, viewModel.currentState)
    }

    @Test
    fun theNotificationConsentIsSentOnlyWhenTheStoredOneDiffersFromTheDevice() {
        val viewModel = viewModel()
        val stored = DiscountInfo()

        // A stored false matches the device, so nothing is sent.
        stored.usaStatus = false
        EvStationViewModel.syncUsaStatus(viewModel, stored)
        assertEquals(emptyList<Any?>(), sent)

        stored.usaStatus = true
        // A stored true differs, so the device's value, false for both permissions, is sent once.
        EvStationViewModel.syncUsaStatus(viewModel, stored)
        assertEquals(listOf<Any?>(UpdateCanadaUserParams(notificationPermissionGranted = false, evNotificationPermissionGranted = false)), sent)
    }
}
