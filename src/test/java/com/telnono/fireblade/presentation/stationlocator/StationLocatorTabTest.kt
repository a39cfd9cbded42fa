/*
 * End-to-end Robolectric tests of the stations tab inside the home screen. start() opens an HTTP
 * server on localhost:8080 that answers station queries by matching their query strings and
 * records each one in requests. It also grants location with a last known fix at 40.5, -74.25 and
 * stores the US market, accepted terms and an unexpired token. stationsTab() opens the home, picks
 * the stations tab and waits for its first two searches. Tests then click views, feed activity
 * results and call map callbacks, and they check the presenter, markers, started intents and
 * recorded queries. tearDown undoes the server, the home, the session, the shared filters and
 * Koin.
 */
package com.telnono.fireblade.presentation.stationlocator

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.shell.sitibv.motorist.america.start.idleUntil
import com.sun.net.httpserver.HttpServer
import com.telnono.b2c.designsystem.bottombaramerica.USBottomNavigationItem
import com.telnono.fireblade.domain.model.stations.Amenity
import com.telnono.fireblade.domain.model.stations.FuelType
import com.telnono.fireblade.presentation.home.HomeActivity
import com.telnono.fireblade.presentation.stationlocator.detail.StationLocatorDetailActivity
import com.telnono.fireblade.presentation.stationlocator.filter.StationLocatorFiltersActivity
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent
import com.telnono.fireblade.presentation.stationlocator.search.StationLocatorSearchActivity
import com.telnono.fireblade.presentation.stationlocator.search.StationLocatorSearchResultEnum
import com.telnono.fireblade.presentation.stationlocator.stationlist.StationListActivity
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.telnono.b2c.designsystem.search.ShellSearchBar
import unnamed.AuthSessionStore
import unnamed.DynamicConfigFaqsRepository
import unnamed.FilterBottomSheet
import unnamed.ShellDialogViewModel
import unnamed.Location2
import unnamed.AnalyticsClient
import unnamed.SearchInput
import unnamed.SearchLocationState
import unnamed.SessionStore
import unnamed.SettingsStore
import unnamed.SsoTokenEntity
import unnamed.StationListData
import unnamed.StationLocatorDetailParams
import unnamed.StationLocatorFilter
import unnamed.StationLocatorFragment

/**
 * The home's stations tab as a signed-in US user uses it, with the app's Koin, the device's location and the stations
 * back end on this machine. The map is the start's stand-in for Play services'.
 */
@RunWith(RobolectricTestRunner::class)
class StationLocatorTabTest {
    /**
     * Nullable because the server is made in a retry loop and does not exist if every try fails.
     */
    private var backEnd: HttpServer? = null
    /**
     * Every query the server receives; it is appended from the server's threads and read from the
     * test thread, hence the concurrent list.
     */
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * Kept so that tearDown can pause, stop and destroy the home the test built.
     */
    private var home: ActivityController<HomeActivity>? = null

    @Before
    fun start() {
        DeviceKeyStore.install()
        // (The port may be held a while by another build's test on this machine.)
        for (i in 0 until 600) {
            // runCatching turns a bind failure on the busy port into null, so the loop tries
            // again.
            backEnd = runCatching { HttpServer.create(InetSocketAddress("localhost", 8080), 0) }.getOrNull()
            if (backEnd != null) break
            Thread.sleep(100)
        }
        backEnd!!.apply {
            createContext("/") { exchange ->
                val query = exchange.requestURI.query.orEmpty()
                requests += query
                // Branches are tried in order, so the narrow ones come first. A lat=43.0 query
                // with radius=10& gets null before the general lat=43.0 branch is reached, and
                // fuels=10 is caught before the plain aroundLocation branch.
                val body = when {
                    // One station around the searched area far away.
                    "m=aroundLocation" in query && "lat=42.0" in query -> "{\"data\":[" + station("14", "Elm Ave", 42.01, -71.01, "[]", "[]", "") + "]}"
                    // None within the first radius around another place (the back end's 404), one within the wider one.
                    "m=aroundLocation" in query && "lat=43.0" in query && "radius=10&" in query -> null
                    "m=aroundLocation" in query && "lat=43.0" in query -> "{\"data\":[" + station("15", "Pine St", 43.3, -73.0, "[]", "[]", "") + "]}"
                    // Of those, only Main St sells fuel 10.
                    "m=aroundLocation" in query && "fuels=10" in query -> "{\"data\":[" + station("12", "Main St", 40.51, -74.26, "[10,12]", "[1]", "") + "]}"
                    // Two stations around the asked place: Main St (1.1 km from the device) sells fuels 10 and 12.
                    "m=aroundLocation" in query -> "{\"data\":[" +
                        station("12", "Main St", 40.51, -74.26, "[10,12]", "[1]", ",\"telephone\":\"555 0100\"") + "," +
                        station("13", "Oak Rd", 40.6, -74.3, "[]", "[]", "") + "]}"
                    // The distances from the device, in the stations' order.
                    "m=search" in query -> "{\"data\":{\"origin_addresses\":[],\"destination_addresses\":[],\"rows\":[{\"elements\":[" +
                        "{\"distance\":{\"text\":\"0.7 mi\",\"value\":1100},\"duration\":{\"text\":\"3 min\",\"value\":180}}," +
                        "{\"distance\":{\"text\":\"7 mi\",\"value\":11000},\"duration\":{\"text\":\"12 min\",\"value\":720}}]}]}}"
                    else -> null
                }
                // A null body becomes a 404 with "{}" as its body, and the length sent is the
                // encoded byte count.
                val bytes = (body ?: "{}").toByteArray()
                exchange.sendResponseHeaders(if (body != null) 200 else 404, bytes.size.toLong())
                exchange.responseBody.write(bytes)
                // Closing the exchange ends the response, so the client is not left waiting.
                exchange.close()
            }
            // Inside apply this is the server's start and not the test's own start(), because the
            // innermost receiver is tried first.
            start()
        }
        val application = RuntimeEnvironment.getApplication()
        // Both location permissions start granted; the approximate-location test denies the fine
        // one again.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = application.getSystemService(LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The device's fix, which the first aroundLocation query is expected to carry as
        // lat=40.5&lon=-74.25.
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 40.5; longitude = -74.25; accuracy = 12f; time = System.currentTimeMillis()
        })
        // The application has already started Koin at this point, so the global context can be
        // read.
        val koin = GlobalContext.get()
        // Stores the US market and commits it at once, before the home reads it.
        koin.get<SettingsStore>().apply { setStoredCountry("US"); commit() }
        // Accepted terms and privacy policy with their version; commit writes them synchronously,
        // so they are stored before the home starts.
        koin.get<SharedPreferences>().edit().putString("terms_and_conditions_accepted", "{\"url\":\"http://localhost/terms\",\"raw\":\"\"}")
            .putString("privacy_policy_accepted", "{\"url\":\"http://localhost/privacy\",\"raw\":\"\"}")
            .putString("terms_and_conditions_accepted_version", "7.10.0").commit()
        // A token valid for one hour (3600_000 ms) in the named memory store, so the home starts
        // signed in.
        koin.get<SessionStore>(named("ssoMemoryDataSourceInstance"))
            .saveAuthState(SsoTokenEntity(System.currentTimeMillis() + 3600_000, "access-1", "refresh-1"))
    }

    @After
    fun tearDown() {
        // stop(0) closes the server without waiting, which frees the port for the next test.
        backEnd?.stop(0)
        // home is null if the test never built it, and then nothing is torn down.
        home?.pause()?.stop()?.destroy()
        AuthSessionStore().clearSession()
        // A shared static field that a fuel ticked in the filters ends up in, as the fuel test
        // waits on; left set, it would carry one test's filters into the next.
        DynamicConfigFaqsRepository.filters = null
        GlobalContext.stopKoin()
    }

    /**
     * Builds one station's JSON. fuels and amenities are raw JSON arrays such as "[10,12]", and
     * extra is pasted just before the closing brace, so it must start with a comma.
     */
    private fun station(id: String, name: String, lat: Double, lon: Double, fuels: String, amenities: String, extra: String) =
        "{\"id\":\"$id\",\"type\":0,\"name\":\"$name\",\"addr\":\"1 $name\",\"lat\":$lat,\"lon\":$lon,\"amen\":$amenities,\"fuel\":$fuels," +
            "\"loc\":{\"street\":\"1 $name\",\"city\":\"Town\",\"ccode\":\"US\"},\"mpp_station_id\":\"m$id\"$extra}"

    /** The home, its stations tab chosen, the map ready and the first search answered. */
    private fun stationsTab(): StationLocatorFragment<*, *> {
        home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val screen = home!!.get()
        shadowOf(Looper.getMainLooper()).idle()
        // Selecting the stations item is expected to add the tab under the item's enum name, which
        // is the tag looked up below.
        screen.binding.bottomBar.onSelectedItem(USBottomNavigationItem.STATIONS)
        shadowOf(Looper.getMainLooper()).idle()
        val tab = screen.supportFragmentManager.findFragmentByTag(USBottomNavigationItem.STATIONS.name) as StationLocatorFragment<*, *>
        // The tab searches twice as it comes up, and each search that ends selects the nearest station again: both are
        // waited for (each empties the stations as it starts), so a later step doesn't meet the second one's selection.
        idleUntil { requests.count { "m=search" in it } >= 2 && tab.presenter!!.stations.isNotEmpty() && tab.presenter!!.selectedStation != null }
        return tab
    }

    @Test
    fun theStationsAroundTheUserShowTheNearestIsPickedAndItsCardOpensItsDetails() {
        val tracked = CopyOnWriteArrayList<String>()
        loadKoinModules(module {
            // Records each trackEvent call as its first two arguments joined by a space.
            single<AnalyticsClient> { Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsClient::class.java)) { _, method, args ->
                if (method.name == "trackEvent") tracked += "${args[0]} ${args[1]}"
                null
            } as AnalyticsClient }
        })
        val tab = stationsTab()
        val presenter = tab.presenter!!
        assertEquals(listOf("Main St", "Oak Rd"), presenter.stations.map { it.name })
        // The first search around a place used the device's fix.
        assertTrue(requests.first { "m=aroundLocation" in it }.contains("lat=40.5&lon=-74.25"))
        // One marker for each station returned.
        assertEquals(2, tab.markers.size)
        val card = tab.requireView().findViewById<View>(R.id.stationLocatorSelectedView)!!
        assertEquals(View.VISIBLE, card.visibility)

        card.performClick()
        val opened = shadowOf(tab.requireActivity()).nextStartedActivity
        assertEquals(StationLocatorDetailActivity::class.java.name, opened.component!!.className)
        // tracked.toString() is the failure message, so a failed check lists the events that were
        // recorded.
        assertTrue(tracked.toString(), tracked.any { it.startsWith("shellapp_stationlocator_click ") && "shellapp_stationlocator_clickarea=card_detail" in it })
        val station = (opened.getSerializableExtra("data") as StationLocatorDetailParams).station
        assertEquals("Main St", station.name)
        // The duration and distance texts of the first search element, the one for Main St, joined
        // by " • ".
        assertEquals("3 min • 0.7 mi", station.secondarySubtitle)
        // Of its fuels, the one the US market lists (12 is not listed there); its amenity as sent.
        assertEquals(listOf(FuelType.PREMIUM_GASOLINE), station.fuels)
        assertEquals(listOf(Amenity.ATM), station.amenities)
        // The details show them, under their headers, with the travel text.
        val details = Robolectric.buildActivity(StationLocatorDetailActivity::class.java, opened).setup().get()
        val rows = details.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.stationLocatorDetailsRecyclerView)!!
        // A RecyclerView makes no child views until it is measured and laid out, and the
        // 8000-pixel height leaves room for every row to be bound.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 8000)
        val shown = mutableListOf<String>()
        // Collects the text of every visible TextView under the view, depth first.
        fun texts(view: View) {
            if (view is android.widget.TextView && view.visibility == View.VISIBLE) shown += view.text.toString()
            if (view is ViewGroup) (0 until view.childCount).forEach { texts(view.getChildAt(it)) }
        }
        texts(rows)
        // Each of these must appear: the name, the travel text, the fuels header with fuel 10, and
        // the amenities header with amenity 1.
        for (text in listOf("Main St", "3 min • 0.7 mi", details.getString(R.string.station_locator_details_fuels), details.getString(R.string.fuel_10),
                details.getString(R.string.station_locator_details_amenities), details.getString(R.string.amenity_1))) {
            assertTrue(shown.toString(), text in shown)
        }

        // The fuel station search opens for a fuel search (not the car wash one).
        tab.requireView().findViewById<View>(R.id.stationLocatorSearchBar)!!.performClick()
        val search = shadowOf(tab.requireActivity()).nextStartedActivityForResult
        assertEquals(StationLocatorSearchActivity::class.java.name, search.intent.component!!.className)
        assertFalse((search.intent.getSerializableExtra("data") as SearchInput).carwash)

        // The list shows the same stations.
        tab.requireView().findViewById<View>(R.id.stationLocatorShowList)!!.performClick()
        val list = shadowOf(tab.requireActivity()).nextStartedActivity
        assertEquals(StationListActivity::class.java.name, list.component!!.className)
        // The list receives the same two stations, in the same order, as the presenter holds.
        assertEquals(listOf("Main St", "Oak Rd"), (list.getSerializableExtra("data") as StationListData).stations.map { it.name })
    }

    @Test
    fun thePlaceChosenInTheSearchAndTheFiltersAppliedReachTheTabAndAreSearched() {
        val tab = stationsTab()
        val screen = tab.requireActivity()
        tab.requireView().findViewById<View>(R.id.stationLocatorSearchBar)!!.performClick()
        val search = shadowOf(screen).nextStartedActivityForResult
        // Cleared so that the next check sees only queries made after the search result.
        requests.clear()
        // The result code travels as the enum's ordinal, beside the chosen place.
        shadowOf(screen).receiveResult(search.intent, Activity.RESULT_OK, Intent()
            .putExtra("station_locator_search_result", StationLocatorSearchResultEnum.RESULT_OK.ordinal)
            .putExtra("station_locator_search_input_result", SearchLocationState(Location2(41.0, -73.5), "current_location_text_key")))
        // Waits until the server has seen a new aroundLocation query.
        idleUntil { requests.any { "m=aroundLocation" in it } }
        assertTrue(requests.toString(), requests.first { "m=aroundLocation" in it }.contains("lat=41.0&lon=-73.5"))

        (tab.requireView().findViewById<ViewGroup>(R.id.stationLocatorFilter)!!).getChildAt(0).performClick()
        val filters = shadowOf(screen).nextStartedActivityForResult
        // The filters open under request code 1001, and the result below is delivered for that
        // same started intent.
        assertEquals(1001, filters.requestCode)
        requests.clear()
        // A toilet-only filter is expected to reach the query as amenities=2 and to show a count
        // of one on the filter button.
        shadowOf(screen).receiveResult(filters.intent, Activity.RESULT_OK, Intent()
            .putExtra("station_locator_filter_result", StationLocatorFilter(arrayListOf(Amenity.TOILET), arrayListOf(), null, null)))
        idleUntil { requests.any { "m=aroundLocation" in it } }
        assertTrue(requests.toString(), requests.first { "m=aroundLocation" in it }.contains("amenities=2"))
        assertEquals(String.format(screen.getString(R.string.station_locator_filter_button_tag_selected), "1"),
            (tab.requireView().findViewById<com.telnono.b2c.designsystem.button.ShellMiniButton>(R.id.stationLocatorFilter))!!.viewModel!!.text)
    }

    /** The filters opened from the tab: a fuel ticked there is searched for and counted on the button, and kept when they open again. */
    @Test
    fun aFuelTickedInTheFiltersIsSearchedCountedAndKeptWhenTheyOpenAgain() {
        val tab = stationsTab()
        val screen = tab.requireActivity()
        val premium = screen.getString(R.string.fuel_10)
        // Opens the filters from the tab and returns the built screen together with the premium
        // fuel's row; single() fails unless exactly one row has that title.
        fun filters(): Pair<StationLocatorFiltersActivity, ShellListComponent> {
            (tab.requireView().findViewById<ViewGroup>(R.id.stationLocatorFilter)!!).getChildAt(0).performClick()
            val opened = shadowOf(screen).nextStartedActivityForResult
            val filters = Robolectric.buildActivity(StationLocatorFiltersActivity::class.java, opened.intent).setup().get()
            val list = filters.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.filtersRecycler)!!
            // The list is not filled at once, so the helper waits for items before laying it out.
            idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 8000)
            return filters to (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<ShellListComponent>().single { it.titleText == premium }
        }
        val (first, row) = filters()
        // An outline box, so nothing is ticked yet.
        assertEquals(R.drawable.ic_checkbox_outline, row.trailIconResId)
        row.performClick()
        // Ticking is expected to land in the shared static filters, and the test waits for that
        // before going back.
        idleUntil { DynamicConfigFaqsRepository.filters?.fuelTypes?.isNotEmpty() == true }
        first.onBackPressed()
        requests.clear()
        // The filters activity was built apart from the tab, so its result code and data are
        // handed to the home by hand.
        shadowOf(screen).receiveResult(Intent(screen, StationLocatorFiltersActivity::class.java), shadowOf(first).resultCode, shadowOf(first).resultIntent)
        idleUntil { requests.any { "m=aroundLocation" in it } }
        // For fuels=10 the server answers with Main St only, so one marker is left.
        assertTrue(requests.toString(), requests.first { "m=aroundLocation" in it }.contains("fuels=10"))
        // The filtered search replaces the stations, so the wait is on the list and not only on
        // the query.
        idleUntil { tab.presenter!!.stations.map { it.name } == listOf("Main St") }
        assertEquals(1, tab.markers.size)
        assertEquals(String.format(screen.getString(R.string.station_locator_filter_button_tag_selected), "1"),
            tab.requireView().findViewById<com.telnono.b2c.designsystem.button.ShellMiniButton>(R.id.stationLocatorFilter)!!.viewModel!!.text)

        // Opening the filters again builds a new screen, and its premium row is expected to be
        // ticked.
        assertEquals(R.drawable.ic_checkbox_filled, filters().second.trailIconResId)
    }

    @Test
    fun theCardsNavigateOpensTheMapsAppAMapTapPutsTheCardAwayAndAMarkersWindowPicksItsStation() {
        val tab = stationsTab()
        val card = tab.requireView().findViewById<com.telnono.b2c.designsystem.card.ShellCardAction>(R.id.stationLocatorSelectedView)!!
        card.findViewById<View>(R.id.shellCardActionButton)!!.performClick()
        val maps = shadowOf(tab.requireActivity()).nextStartedActivity
        // The navigate action is expected to open an app-store details link for a maps app.
        assertEquals("market://details?id=com.google.android.apps.maps", maps.dataString)

        // A tap on the map away from the markers clears the selection and hides the card.
        tab.onMapClick(LatLng(40.0, -74.0))
        assertEquals(View.GONE, card.visibility)
        assertEquals(null, tab.presenter!!.selectedStation)

        // markers maps each marker to its station; this picks the marker for Oak Rd.
        val oak = tab.markers.entries.first { it.value.name == "Oak Rd" }.key
        tab.onInfoWindowClick(oak)
        // The window click selects its station and shows the card again.
        assertEquals("Oak Rd", tab.presenter!!.selectedStation!!.name)
        assertEquals(View.VISIBLE, card.visibility)
    }

    /** The station search opened from the tab's bar, answered as given. */
    private fun searchAnswers(tab: StationLocatorFragment<*, *>, result: StationLocatorSearchResultEnum, state: SearchLocationState?) {
        // Clicks the search bar, answers the started search with the given result ordinal and
        // place, and idles so the tab handles the answer.
        tab.requireView().findViewById<View>(R.id.stationLocatorSearchBar)!!.performClick()
        val search = shadowOf(tab.requireActivity()).nextStartedActivityForResult
        shadowOf(tab.requireActivity()).receiveResult(search.intent, Activity.RESULT_OK, Intent()
            .putExtra("station_locator_search_result", result.ordinal).putExtra("station_locator_search_input_result", state))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aSearchWithoutResultsOrNotWorkingSaysSoInAPopup() {
        val tab = stationsTab()
        val fragments = tab.requireActivity().supportFragmentManager
        searchAnswers(tab, StationLocatorSearchResultEnum.RESULT_AUTOCOMPLETE_NO_RESULTS, SearchLocationState(null, "Nowhere"))
        // last() takes the most recently added sheet.
        var popup = fragments.fragments.filterIsInstance<FilterBottomSheet>().last().requireArguments().getSerializable("params") as ShellDialogViewModel
        assertEquals(tab.getString(R.string.station_locator_no_result_title), popup.header)
        // The text the search returned stays in the bar.
        assertEquals("Nowhere", tab.requireView().findViewById<ShellSearchBar>(R.id.stationLocatorSearchBar)!!.searchText)

        // An error with no place gives the not-working popup.
        searchAnswers(tab, StationLocatorSearchResultEnum.RESULT_AUTOCOMPLETE_ERROR, null)
        popup = fragments.fragments.filterIsInstance<FilterBottomSheet>().last().requireArguments().getSerializable("params") as ShellDialogViewModel
        assertEquals(tab.getString(R.string.station_locator_search_not_working_title), popup.header)
    }

    @Test
    fun aPlaceWithoutStationsNearbyIsSearchedWiderAndItsFartherStationShows() {
        val tab = stationsTab()
        requests.clear()
        // For lat=43.0 the tab first asks radius 10 and gets a 404, then asks radius 50 and gets
        // Pine St.
        searchAnswers(tab, StationLocatorSearchResultEnum.RESULT_OK, SearchLocationState(Location2(43.0, -73.0), "current_location_text_key"))
        idleUntil { tab.presenter!!.stations.map { it.name } == listOf("Pine St") }
        assertEquals(listOf("Pine St"), tab.presenter!!.stations.map { it.name })
        // The radius of each aroundLocation query in order; for example, "...&radius=10&..." gives
        // "10".
        assertEquals(listOf("10", "50"), requests.filter { "m=aroundLocation" in it }.map { it.substringAfter("radius=").substringBefore("&") })
    }

    @Test
    fun aMoveAwayFromTheSearchedPlaceOffersToSearchTheAreaOnceTheStationsMoveHasEnded() {
        val tab = stationsTab()
        val button = tab.requireView().findViewById<ViewGroup>(R.id.stationLocatorShowStationsButton)!!
        // The camera's move to the nearest station ends; then the user moves the map far away.
        tab.onCameraMoveCanceled()
        // Moves the camera to 42.0, -71.0, the point for which the server answers with Elm Ave.
        tab.mapController!!.moveCamera(CameraUpdateFactory.newLatLng(LatLng(42.0, -71.0)))
        tab.onCameraMoveCanceled()
        shadowOf(Looper.getMainLooper()).idle()
        // After the second move ends away from the searched place, the search-this-area button
        // shows.
        assertEquals(View.VISIBLE, button.visibility)

        requests.clear()
        // The button's first child takes the click.
        button.getChildAt(0).performClick()
        idleUntil { requests.any { "m=aroundLocation" in it } }
        assertTrue(requests.toString(), requests.first { "m=aroundLocation" in it }.contains("lat=42.0&lon=-71.0"))
        // The area's station replaces the others on the map, and the button goes.
        idleUntil(50) { tab.presenter!!.stations.map { it.name } == listOf("Elm Ave") && button.visibility != View.VISIBLE }
        assertEquals(listOf("Elm Ave"), tab.presenter!!.stations.map { it.name })
        // One marker is left, for Elm Ave.
        assertEquals(1, tab.markers.size)
        assertEquals(View.GONE, button.visibility)
    }

    @Test
    fun theLocationButtonCentresTheMapOnTheDevice() {
        val tab = stationsTab()
        tab.mapController!!.moveCamera(CameraUpdateFactory.newLatLng(LatLng(42.0, -71.0)))
        tab.requireView().findViewById<View>(R.id.stationLocatorFAB)!!.performClick()
        // Waits for the camera target to reach the device's fix instead of checking once right
        // after the click.
        idleUntil { tab.mapController!!.cameraPosition.target == LatLng(40.5, -74.25) }
        assertEquals(LatLng(40.5, -74.25), tab.mapController!!.cameraPosition.target)
    }

    @Test
    fun anApproximateLocationOnlyIsAskedToBePreciseInTheSettings() {
        val application = RuntimeEnvironment.getApplication()
        // Fine location is denied, while coarse location stays granted from start().
        shadowOf(application).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val screen = home!!.get()
        shadowOf(Looper.getMainLooper()).idle()
        screen.binding.bottomBar.onSelectedItem(USBottomNavigationItem.STATIONS)
        shadowOf(Looper.getMainLooper()).idle()
        // Waits until the home asks for permissions.
        idleUntil { shadowOf(screen).lastRequestedPermission != null }
        // The system's answer: precise refused, approximate kept.
        val asked = shadowOf(screen).lastRequestedPermission!!
        // Reflection calls Activity's dispatchRequestPermissionsResult with an intent of
        // permission names and results; the results mark fine location refused (-1) and every
        // other requested permission granted (0).
        org.robolectric.util.ReflectionHelpers.callInstanceMethod<Unit>(Activity::class.java, screen, "dispatchRequestPermissionsResult",
            org.robolectric.util.ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, asked.requestCode),
            org.robolectric.util.ReflectionHelpers.ClassParameter.from(Intent::class.java, Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.requestedPermissions.size) {
                    if (asked.requestedPermissions[it] == Manifest.permission.ACCESS_FINE_LOCATION) -1 else 0 })))
        idleUntil { screen.supportFragmentManager.fragments.any { it is FilterBottomSheet } }
        val prompt = screen.supportFragmentManager.fragments.filterIsInstance<FilterBottomSheet>().single()
        // Finds the first Button under a view, depth first, since the sticky primary button wraps
        // its Button.
        fun button(v: View): View? = if (v is android.widget.Button) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { button(g.getChildAt(it)) } }
        button(prompt.requireView().findViewById(R.id.shellStickyButtonsPrimaryButton)!!)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The settings intent may be recorded on the application or on the activity, depending on
        // which context started it.
        val settings = shadowOf(application).nextStartedActivity ?: shadowOf(screen).nextStartedActivity
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.action)
    }
}
