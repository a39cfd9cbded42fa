/*
 * Tests what StationLocatorMapPresenter does when the filters screen hands back a filter. The view
 * and the other interface collaborators are recorder proxies that log every call into heard. The
 * invoker logs "search" only for the multi-use-case invoke. Koin is restarted for each test with a
 * StaticConfigurationContract whose station locator holds a fixed region. After construction, the
 * test clears heard and checks the exact call sequence that performFilter produces.
 */
package unnamed

import android.app.Activity
import android.app.Application
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Coordinate
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.DefaultRegion
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StationLocator
import com.telnono.fireblade.domain.model.stations.Amenity
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The map presenter as the station locator tab drives it: the filters screen's result. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StationLocatorMapPresenterTest {
    private val heard = mutableListOf<String>()

    /**
     * Logs the method name followed by the arguments, space-separated.
     */
    private inline fun <reified T> recorder(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args ->
        heard += m.name + (args?.joinToString(prefix = " ") ?: "")
        // A primitive boolean return cannot take null, so such methods answer false; isMapMode,
        // for example, reports list mode.
        if (m.returnType == Boolean::class.javaPrimitiveType) false else null
    } as T

    /**
     * The single use-case invoke and cancelAll do nothing, and the vararg invoke records "search"
     * without running anything.
     */
    private val invoker = object : SelectBuilder {
        override fun <P, T> invoke(useCase: UseCase<P, T>, onResult: ((UseCaseResult<T>) -> Unit)?) {}
        override fun invoke(vararg useCases: UseCase<*, *>, onResult: (UseCaseResult<Map<String, Any?>>) -> Unit) { heard += "search" }
        override fun cancelAll() {}
    }

    @Before
    fun koin() {
        // Stopping first clears any Koin still running, because startKoin fails on an already
        // started one.
        stopKoin()
        val region = DefaultRegion(Coordinate(24.0, -125.0), Coordinate(49.0, -66.0))
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StaticConfigurationContract::class.java)) { _, m, _ ->
            if (m.name == "getStationLocator") StationLocator(region) else null
        } as StaticConfigurationContract
        startKoin { modules(module { single { config } }) }
    }

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun theFiltersResultIsCountedAndSearchedAgain() {
        // Dependencies are null and the anonymous use cases return Unit, since the invoker fake
        // never runs them.
        val presenter = StationLocatorMapPresenter(
            recorder(), StationsFetcher(null, null, null), SelectedItemUseCase(null), SearchUseCase(null), object : UseCase<SearchTextParams, LocationUpdate>() {
                override fun execute(collector: Collector<*>?, continuation: Continuation2<*>?): Any = UnitValue.INSTANCE
            },
            LocalPolicyFetcher(null), object : EventSource() {
                override fun execute(collector: Collector<*>?, continuation: Continuation2<*>?): Any = UnitValue.INSTANCE
            }, recorder(), recorder(), StationLocatorNavigator(Robolectric.buildActivity(Activity::class.java).get()), invoker
        )
        // Drops calls made while constructing the presenter, so only performFilter's calls are
        // compared.
        heard.clear()
        val filter = StationLocatorFilter(listOf(Amenity.TOUCHLESS, Amenity.SOFT_CLOTH), listOf(), null, null)
        presenter.performFilter(filter)
        assertSame(filter, presenter.lastResult)
        // Two amenities give a count of 2. The camera location is read, the search is reset, the
        // mode is checked (false from the recorder), and the combined search is invoked.
        assertEquals(listOf("setFilterCount 2", "getCameraLocation", "resetSearch", "isMapMode", "search"), heard)
    }
}
