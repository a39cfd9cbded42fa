/*
 * Drives the base station-locator presenter through a search result, with every collaborator
 * replaced by a recorder, and checks the order of the calls it makes. Each recorder proxy, the
 * lookup use case and the overridden presenter hooks append to one shared list. A test's expected
 * list is therefore the whole call trace from onSearchResult. The invoker runs a use case at once
 * on the calling thread, so the trace is complete when onSearchResult returns. Koin is restarted
 * before each test with a configuration that answers only getStationLocator.
 */
package com.telnono.fireblade.presentation.stationlocator.base

import android.app.Application
import com.telnono.fireblade.domain.executor.DataStatus
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Coordinate
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.DefaultRegion
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StationLocator
import com.telnono.fireblade.presentation.stationlocator.search.StationLocatorSearchResultEnum
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.Collector
import unnamed.Continuation2
import unnamed.ErrorResult
import unnamed.Location2
import unnamed.LocationUpdate
import unnamed.ResultsView
import unnamed.ScreenNavigator
import unnamed.SearchLocationState
import unnamed.SearchTextParams
import unnamed.SelectBuilder
import unnamed.SelectedItemUseCase
import unnamed.StationLocatorAnalytics
import unnamed.Success
import unnamed.UnitValue
import unnamed.UseCase
import unnamed.UseCaseResult
import unnamed.WelcomeScreenView

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StationLocatorBasePresenterTest {
    /**
     * Shared call trace, in call order: recorders add their method name and arguments, while the
     * lookup and the hooks add their own entries.
     */
    private val heard = mutableListOf<String>()

    /**
     * Proxy implementing both T and ScreenNavigator, so one object can stand in wherever the
     * presenter needs either. Each call is logged as its name plus its arguments joined by spaces:
     * showSearchAreaButton(false) becomes "showSearchAreaButton false", and a call without
     * arguments logs only its name.
     */
    private inline fun <reified T> recorder(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java, ScreenNavigator::class.java)) { _, m, args ->
        heard += m.name + (args?.joinToString(prefix = " ") ?: "")
        // Methods returning primitive boolean get false, since a null from the handler cannot be
        // unboxed there; all other calls answer null.
        if (m.returnType == Boolean::class.javaPrimitiveType) false else null
    } as T

    /**
     * Runs use cases synchronously with no continuation, forwarding whatever the use case emits to
     * onResult after casting it to a UseCaseResult.
     */
    private val invoker = object : SelectBuilder {
        override fun <P, T> invoke(useCase: UseCase<P, T>, onResult: ((UseCaseResult<T>) -> Unit)?) {
            @Suppress("UNCHECKED_CAST")
            useCase.execute(Collector<Any?> { value -> onResult?.invoke(value as UseCaseResult<T>) }, null)
        }
        // The multi-use-case form and cancelAll are no-ops here, so anything relying on them never
        // gets a result.
        override fun invoke(vararg useCases: UseCase<*, *>, onResult: (UseCaseResult<Map<String, Any?>>) -> Unit) {}
        override fun cancelAll() {}
    }

    /** The address lookup: answers [answer] for the typed text. */
    private fun lookup(answer: UseCaseResult<LocationUpdate>) = object : UseCase<SearchTextParams, LocationUpdate>() {
        // Logs the text from its params, then emits the fixed answer straight into the collector
        // before returning.
        override fun execute(collector: Collector<*>?, continuation: Continuation2<*>?): Any {
            heard += "lookup ${getParams().text}"
            UseCase.emit(collector, answer)
            return UnitValue.INSTANCE
        }
    }

    /**
     * Presenter with its abstract hooks stubbed; only loadStations and onOriginChanged log, so the
     * trace shows which branch the lookup's result took.
     */
    private fun presenter(answer: UseCaseResult<LocationUpdate>) = object : StationLocatorBasePresenter<ResultsView>(
        recorder<WelcomeScreenView>(), lookup(answer), SelectedItemUseCase(null), recorder<StationLocatorAnalytics>(), recorder<ResultsView>(), invoker
    ) {
        override fun refreshStationList() {}
        override fun loadStations() { heard += "loadStations" }
        override fun showStations() {}
        override fun showProgress() {}
        override val distanceThreshold = 5000
        override fun onOriginChanged(location: Location2?) { heard += "origin $location" }
    }

    @Before
    fun koin() {
        // Clears any context left by an earlier test, because starting Koin while a context is
        // already running fails.
        stopKoin()
        val region = DefaultRegion(Coordinate(24.0, -125.0), Coordinate(49.0, -66.0))
        // Configuration proxy answering getStationLocator with the region above and null for
        // everything else.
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
    fun aSearchedAddressIsLookedUpAndBecomesTheOrigin() {
        val there = Location2(29.76, -95.37)
        presenter(Success(LocationUpdate(there), DataStatus.REMOTE))
            .onSearchResult(StationLocatorSearchResultEnum.RESULT_OK, SearchLocationState(null, "Houston"))
        // A successful lookup hands its location to onOriginChanged. The entries before it come
        // from the recorders as the presenter reacts to the submitted text, and showRetry comes
        // last.
        assertEquals(listOf("refresh", "showSearchAreaButton false", "showMessage Houston", "lookup Houston", "origin $there", "showRetry"), heard)
    }

    @Test
    fun aFailedLookupReloadsTheStations() {
        presenter(ErrorResult()).onSearchResult(StationLocatorSearchResultEnum.RESULT_OK, SearchLocationState(null, "Nowhere"))
        // An ErrorResult from the lookup takes the loadStations branch instead of onOriginChanged;
        // the rest of the trace matches the success case.
        assertEquals(listOf("refresh", "showSearchAreaButton false", "showMessage Nowhere", "lookup Nowhere", "loadStations", "showRetry"), heard)
    }
}
