/*
 * Tests FilterRepository as the app's Koin graph builds it, with DynamicConfigurationContract
 * replaced by a proxy that answers only getStationLocator. getFilters derives the offered options
 * from that configuration. observeFilters stays empty until applyFilter stores a filter in memory.
 * The teardown resets the static filters field and stops Koin.
 */
package unnamed

import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.StationLocator
import com.telnono.fireblade.domain.model.stations.Amenity
import com.telnono.fireblade.domain.model.stations.FuelType
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** The station filters' repository as the app's Koin builds it: the market's configured options, the applied filter in memory. */
@RunWith(RobolectricTestRunner::class)
class StationFiltersRepositoryTest {

    @After
    fun endProcess() {
        // The static filters field would otherwise carry an applied filter into the next test,
        // which expects EmptyResult at first.
        DynamicConfigFaqsRepository.filters = null
        GlobalContext.stopKoin()
    }

    @Test
    fun theOptionsAreTheMarketsAndTheAppliedFilterIsKept() {
        // The market's dynamic configuration: amenities 2 and 1 (999 is no amenity), fuel 10, the partner card filter shown.
        val config = StationLocator(listOf(2L, 999L, 1L), listOf(10L), false, true)
        // The module is added to the running Koin, so the repository resolves the proxied
        // configuration.
        loadKoinModules(module {
            single {
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DynamicConfigurationContract::class.java)) { _, method, _ ->
                    if (method.name == "getStationLocator") config else null
                } as DynamicConfigurationContract
            }
        })
        val repository = GlobalContext.get().get<FilterRepository>()

        val options = repository.getFilters().data as StationLocatorFilter
        // The order follows the configured ids, 2 then 1; 999 matches no amenity and is skipped.
        assertEquals(listOf(Amenity.TOILET, Amenity.ATM), options.amenities)
        assertEquals(listOf(FuelType.PREMIUM_GASOLINE), options.fuels)
        // The shown partner card yields a shell card filter with this text; no vehicle filter is
        // offered.
        assertEquals("euroShell card multi", options.shellCard?.text)
        assertNull(options.vehicle)

        // Before anything is applied, observing yields EmptyResult.
        assertEquals(EmptyResult::class.java, repository.observeFilters().javaClass)
        repository.applyFilter(StationLocatorFilter(arrayListOf(Amenity.ATM), arrayListOf(), null, null))
        // The applied filter reads back as Success data.
        assertEquals(listOf(Amenity.ATM), ((repository.observeFilters() as Success<*>).data as StationLocatorFilter).amenities)
    }
}
