/*
 * Starts Koin on a plain Application with the start module and its neighbours, and binds the car
 * wash service and the device location repository to dynamic proxies the test controls. The use
 * case resolved as AccountLookupFlow reads the device's location and turns it into an address. It
 * then asks the service for the tax rate of that address's province. The asked list records every
 * province sent, and the located flag switches the location between a fix and an error.
 */
package unnamed

import android.app.Application
import com.telnono.fireblade.domain.executor.DataStatus
import com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashTaxRateDetailsFirebaseEntity
import com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashTaxRateFirebaseEntity
import java.lang.reflect.Proxy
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

/**
 * The car wash taxes where the device stands, as the start module binds the use case: the device's province is
 * asked of the car wash service; without a location nothing is asked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountLookupFlowTest {
    private lateinit var koin: Koin
    /**
     * Each fetchTaxRate call appends its first argument here, so the list's size counts the
     * requests.
     */
    private val asked = mutableListOf<Any?>()
    /**
     * While true, getLocalLocation succeeds; setting it to false makes getLocalLocation return an
     * error.
     */
    private var located = true

    // The car wash service (in place of the in-memory stand-in) and the device, which has no location: the test answers.
    private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BeaconCarWashApi::class.java)) { _, method, args ->
        if (method.name != "fetchTaxRate") throw UnsupportedOperationException(method.name)
        // Any other service method has already thrown, so this records the province of a
        // fetchTaxRate call before answering with site 77 and a single tax named HST, the values
        // the test reads back.
        asked += args[0]
        BeaconCarWashTaxRateFirebaseEntity(77, listOf(BeaconCarWashTaxRateDetailsFirebaseEntity("HST", "1", 13)))
    } as BeaconCarWashApi

    /**
     * getLocalLocation follows the located flag; any other method answers with an address whose
     * province field, Ontario, is what the flow sends to the service.
     */
    private val location = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DeviceLocationRepository::class.java)) { _, method, _ ->
        when (method.name) {
            "getLocalLocation" -> if (located) Success(Location2(43.6, -79.4), DataStatus.LOCAL) else ErrorResult<Any>(null, "no fix")
            else -> Success(LocationAddressEntity("Canada", "CA", "M5V", "Ontario", "Toronto"), DataStatus.LOCAL)
        }
    } as DeviceLocationRepository

    @Before
    fun start() {
        val application = RuntimeEnvironment.getApplication()
        // Stops any Koin still running first, because startKoin fails while a global Koin already
        // exists.
        GlobalContext.stopKoin()
        // The last module binds the two proxies as factories for the interfaces the flow depends
        // on.
        koin = startKoin {
            modules(KoinComponentHelper.createModule(DeclarationLambda(application, 2)), DetailsModel.notificationModule,
                StartModule.startModule, module { factory<BeaconCarWashApi> { api }; factory<DeviceLocationRepository> { location } })
        }.koin
    }

    @After
    fun stop() = GlobalContext.stopKoin()

    @Test
    fun theProvinceOfTheDeviceGetsItsTaxes() {
        var answer: Any? = null
        // The answer is read right after execute returns, so the result must be delivered during
        // the call.
        koin.get<AccountLookupFlow>().execute({ answer = it }, null)

        assertEquals(listOf<Any?>("Ontario"), asked)
        // The entity's site id 77 comes back as a Long, and its tax details as a list.
        val taxes = (answer as Success<*>).data as ProvinceStations
        assertEquals(77L, taxes.siteId)
        assertEquals("HST", taxes.taxes[0].name)

        // Without a fix the flow stops before reaching the service: asked still holds one entry
        // and the answer is no longer a success.
        located = false
        koin.get<AccountLookupFlow>().execute({ answer = it }, null)
        assertEquals(1, asked.size)
        assertTrue(answer !is Success<*>)
    }
}
