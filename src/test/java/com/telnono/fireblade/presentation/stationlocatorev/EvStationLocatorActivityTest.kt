/*
 * Runs the EV station locator screen under Robolectric and checks what it sends to, and shows
 * from, a proxy EvStationRepository. Each test first calls tab(), which loads the proxies into
 * Koin, launches EvStationLocatorActivity, drains the main looper and takes its
 * EvStationLocatorFragment by tag. The proxy answers from this class's fields and records what the
 * screen passes in. getSavedFilters returns stored, saveSearchFilters appends to saved, and
 * searchEvStations appends its arguments to searches and returns found. Screen changes arrive
 * through the main looper, so every check after an action waits with waitFor first. Koin is
 * stopped after each test, so one test's definitions don't carry into the next.
 */
package com.telnono.fireblade.presentation.stationlocatorev

import com.shell.sitibv.motorist.america.start.idleUntil
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.shell.sitibv.motorist.america.R
import com.telnono.b2c.designsystem.chip.ShellChip
import com.telnono.fireblade.domain.interactor.stationlocatorev.EvStationsConfigurationTypes
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Coordinate
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.DefaultRegion
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StationLocator
import com.telnono.fireblade.domain.model.stationsev.EvConnectorSpeed
import com.telnono.fireblade.domain.model.stationsev.EvStation
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.Collector
import unnamed.Continuation2
import unnamed.DeviceLocationRepository
import unnamed.EvStationLocatorFilter
import unnamed.EvStationLocatorFragment
import unnamed.EvStationLocatorViewModel
import unnamed.EvStationRepository
import unnamed.Location2
import unnamed.LocationUpdate
import unnamed.SearchTextParams
import unnamed.Success
import unnamed.UnitValue
import unnamed.UseCase

/** The EV station locator as the app starts it (its Koin, the screens' module), its stations answered by a fake repository. */
@RunWith(RobolectricTestRunner::class)
class EvStationLocatorActivityTest {
    /**
     * Each filter passed to saveSearchFilters, in call order; the chip test expects exactly one
     * after its click.
     */
    private val saved = mutableListOf<EvStationLocatorFilter>()
    /**
     * One entry per searchEvStations call, holding that call's whole argument list, so a test can
     * check both the location and the filter that went with it.
     */
    private val searches = mutableListOf<List<Any?>>()
    /**
     * The filter getSavedFilters answers with: first flag on, second off, both lists empty. The
     * chip test asserts the saved filter is this same instance, now holding the 50 kW speed, so
     * the screen changes this object rather than a copy.
     */
    private val stored = EvStationLocatorFilter(true, false, mutableListOf<Any>(), mutableListOf<Any>())
    /**
     * A var so the search test can switch it to an empty list between two searches and reach the
     * none-found path.
     */
    private var found = listOf(EvStation("s1", "Main St", "1 Main St", "America/New_York", "NY", "US", 40.0, -74.0,
        null, emptyList(), 0f, null, "Blink", "BLK", null))

    /**
     * Stops the global Koin after every test, so the next tab() loads its module without this
     * test's definitions.
     */
    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    /**
     * Must run once at the start of each test, before any screen action, because it registers the
     * definitions the screen resolves while it starts.
     */
    private fun tab(): EvStationLocatorFragment {
        // Any method not matched below returns null. Every answer is a Success with a null second
        // argument.
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EvStationRepository::class.java)) { _, method, args ->
            when (method.name) {
                "getSavedFilters" -> Success(stored, null)
                "saveSearchFilters" -> { saved += args[0] as EvStationLocatorFilter; Success(Unit, null) }
                "searchEvStations" -> { searches += args.toList(); Success(found, null) }
                else -> null
            }
        } as EvStationRepository
        // The region getStationLocator answers with, built from two coordinates.
        val region = DefaultRegion(Coordinate(24.0, -125.0), Coordinate(49.0, -66.0))
        // Loaded before the activity is built, so the screen's injections resolve to these
        // proxies.
        loadKoinModules(module {
            single { repository }
            // Not in the start's definitions yet: the market's configuration (the map's default region), and the
            // device location, which these tests don't use.
            single { Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DeviceLocationRepository::class.java)) { _, _, _ -> null } as DeviceLocationRepository }
            single {
                // Boolean-returning methods answer false because a proxy handler that returns null
                // for a primitive return type makes the call throw NullPointerException.
                // getStationLocator gets the region; everything else gets null.
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StaticConfigurationContract::class.java)) { _, method, _ ->
                    if (method.name == "getStationLocator") StationLocator(region) else if (method.returnType == Boolean::class.javaPrimitiveType) false else null
                } as StaticConfigurationContract
            }
        })
        // setup() takes the activity through create, start and resume. idle() then drains the main
        // looper, so the fragment transaction has run before the lookup by tag.
        val activity = Robolectric.buildActivity(EvStationLocatorActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // If no fragment is registered under this tag, the cast to the non-null fragment type
        // fails the test here.
        return activity.supportFragmentManager.findFragmentByTag("EvStationLocatorTabFragment") as EvStationLocatorFragment
    }

    /** Use cases run off the main thread; their answers reach the screen through the main looper. */
    private fun waitFor(done: () -> Boolean) {
        // Callers pass checks on state that only changes once a use case's answer has been posted
        // to the main looper.
        idleUntil { done() }
    }

    @Test
    fun theChipsShowTheStoredFilterAndTheSpeedChipStoresTheSearchFilter() {
        val tab = tab()
        val viewModel = tab.viewModel
        // filterData turns non-null once the stored filter has been loaded, so the chip states are
        // read only after that.
        waitFor { viewModel.filterData != null }
        // With the stored filter, the first of the three chips is selected and the other two carry
        // no state.
        assertEquals(listOf(ShellChip.State.SELECTED, null, null), viewModel.chipList.map { it.state })

        val chips = tab.requireView().findViewById<RecyclerView>(R.id.evStationLocatorScrollableChipsGroup)
        (chips!!.getChildAt(2) as ShellChip).getChildAt(0).performClick()
        // Saving follows a use case's answer, so the test waits until the proxy has recorded it.
        waitFor { saved.isNotEmpty() }

        assertSame(stored, saved.single())
        assertEquals(listOf(EvConnectorSpeed.SPEED_50KW), saved.single().speeds)
        // The same third chip now shows selected.
        assertEquals(ShellChip.State.SELECTED, viewModel.chipList[2].state)
    }

    @Test
    fun aSearchShowsTheStationsAroundTheLocationOrSaysNoneWereFound() {
        val tab = tab()
        val viewModel: EvStationLocatorViewModel = tab.viewModel
        val location = Location2(40.0, -74.0)

        viewModel.search(location)
        // ssManager holds the stations shown after a search; waiting for it to fill means the
        // first answer has arrived.
        waitFor { viewModel.ssManager.isNotEmpty() }
        assertEquals(listOf("Main St"), viewModel.ssManager.map { it.name })
        // No search filter edited: the applied one (getSavedFilters) goes with the search.
        assertEquals(listOf(location, EvStationsConfigurationTypes.STATION_LOCATOR, stored), searches.single())

        // The next search answers with no stations, so the list empties and a snackbar is shown.
        found = emptyList()
        viewModel.search(location)
        waitFor { viewModel.ssManager.isEmpty() }
        assertEquals(0, viewModel.ssManager.size)
        assertNotNull(tab.snackbar)
    }

    /** The search bar opens the station search for its answer; a location chosen there is searched for EV stations. */
    @Test
    fun theSearchBarOpensTheStationSearchAndTheChosenLocationIsSearched() {
        val tab = tab()
        tab.requireView().findViewById<android.view.View>(R.id.evStationLocatorSearchBar)!!.performClick()
        // The shadow's record of the startActivityForResult call; receiveResult below is routed
        // back to the screen by that same request code, 1002.
        val opened = shadowOf(tab.requireActivity()).nextStartedActivityForResult
        assertEquals(1002, opened.requestCode)
        assertEquals(com.telnono.fireblade.presentation.stationlocator.search.StationLocatorSearchActivity::class.java.name, opened.intent.component!!.className)
        // A station search, not the car wash one (SearchInput's flag is the car wash search's).
        assertEquals(false, (opened.intent.getSerializableExtra("data") as unnamed.SearchInput).carwash)

        val chosen = Location2(41.0, -73.0)
        // Returns RESULT_OK with the ordinal of StationLocatorSearchResultEnum.RESULT_OK and a
        // SearchLocationState for the chosen location.
        shadowOf(tab.requireActivity()).receiveResult(opened.intent, android.app.Activity.RESULT_OK, android.content.Intent()
            .putExtra("station_locator_search_result", com.telnono.fireblade.presentation.stationlocator.search.StationLocatorSearchResultEnum.RESULT_OK.ordinal)
            .putExtra("station_locator_search_input_result", unnamed.SearchLocationState(chosen, "current_location_text_key")))
        waitFor { searches.isNotEmpty() }
        // searches.last()[0] is the location argument of the latest searchEvStations call.
        assertEquals(chosen, searches.last()[0])
    }

    /** The info icon opens the charger id search; the location button, no location allowed yet, asks for it. */
    @Test
    fun theInfoIconOpensTheChargerIdSearchAndTheLocationButtonAsksForTheLocation() {
        val tab = tab()
        tab.requireView().findViewById<android.view.View>(R.id.evStationLocatorInfo)!!.performClick()
        assertEquals(com.telnono.fireblade.presentation.stationlocatorev.manualfilter.EvStationLocatorManualFilterActivity::class.java.name,
            shadowOf(tab.requireActivity()).nextStartedActivity.component!!.className)

        // The permission request's list is compared in order, so it must name fine location before
        // coarse.
        tab.requireView().findViewById<android.view.View>(R.id.evStationLocatorFAB)!!.performClick()
        assertEquals(listOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION),
            shadowOf(tab.requireActivity()).lastRequestedPermission.requestedPermissions.toList())
    }

    /** The charger id overlay's card takes no sticky button; such a card can be a set member or map key. */
    @Test
    fun anOverlayCardWithoutStickyButtonCanBeHashed() {
        // Two cards built from equal arguments with a null third one; the set keeping one shows
        // they are equal and hash alike.
        val cards = hashSetOf(unnamed.EvseIdOverlayProvider.EvseIdOverlayCardViewModel("Title", "Body", null))
        cards += unnamed.EvseIdOverlayProvider.EvseIdOverlayCardViewModel("Title", "Body", null)
        assertEquals(1, cards.size)
    }
}
