package com.telnono.fireblade.presentation.stationlocator

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.shell.sitibv.motorist.america.start.back
import com.shell.sitibv.motorist.america.start.backKey
import com.shell.sitibv.motorist.america.start.closeScreens
import com.shell.sitibv.motorist.america.start.find
import com.shell.sitibv.motorist.america.start.idleUntil
import com.shell.sitibv.motorist.america.start.next
import com.shell.sitibv.motorist.america.start.open
import com.shell.sitibv.motorist.america.start.over
import com.shell.sitibv.motorist.america.start.press
import com.shell.sitibv.motorist.america.start.signIn
import com.shell.sitibv.motorist.america.start.startBackEnd
import com.shell.sitibv.motorist.america.start.texts
import com.telnono.b2c.designsystem.bottombaramerica.USBottomNavigationItem
import com.telnono.b2c.designsystem.button.ShellPrimaryButton
import com.telnono.b2c.designsystem.button.ShellStickyButtons
import com.telnono.b2c.designsystem.chip.ShellChip
import com.telnono.b2c.designsystem.edittext.ShellIconEditText
import com.telnono.b2c.designsystem.label.ShellLabel
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent
import com.telnono.fireblade.presentation.home.HomeActivity
import com.telnono.fireblade.presentation.homeev.EvHomeActivity
import com.telnono.fireblade.presentation.marketselection.CountrySelectionActivity
import com.telnono.fireblade.presentation.notificationPermission.NotificationPermissionActivity
import com.telnono.fireblade.presentation.splash.SplashActivity
import com.telnono.fireblade.presentation.stationlocator.detail.StationLocatorDetailActivity
import com.telnono.fireblade.presentation.stationlocator.filter.StationLocatorFiltersActivity
import com.telnono.fireblade.presentation.stationlocator.search.StationLocatorSearchActivity
import com.telnono.fireblade.presentation.stationlocator.stationlist.StationListActivity
import com.telnono.fireblade.presentation.stationlocatorev.detail.EvStationLocatorDetailActivity
import com.telnono.fireblade.presentation.stationlocatorev.filter.EvStationLocatorFiltersActivity
import com.telnono.fireblade.presentation.stationlocatorev.manualfilter.EvStationLocatorManualFilterActivity
import com.telnono.fireblade.presentation.welcome.WelcomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import unnamed.DynamicConfigFaqsRepository
import unnamed.EvHomeFragment
import unnamed.EvStationLocatorFragment
import unnamed.HomeFragment
import unnamed.LocationSuggestion
import unnamed.StationLocatorFragment

/**
 * The fuel and EV station locators, the place search and the charger id search as a new user in Perth Amboy, NJ, finds
 * them from the start (the splash, "United States", the welcome's "Continue"), answered by the project's own back end and
 * its data file; the map is the start's stand-in for Play services'.
 */
@RunWith(RobolectricTestRunner::class)
class StationsBackEndTest {
    private val backEnd = startBackEnd()

    @Before
    fun start() {
        DeviceKeyStore.install()
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = application.getSystemService(LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 40.5; longitude = -74.25; accuracy = 12f; time = System.currentTimeMillis()
        })
    }

    @After
    fun tearDown() {
        closeScreens()
        backEnd.stop()
        DynamicConfigFaqsRepository.filters = null
        unnamed.AuthSessionStore().clearSession()
        unnamed.SessionCache.cachedSession = null
        unnamed.SessionCache.cachedItems = null
        GlobalContext.stopKoin()
    }

    /** The texts a list shows, laid out on a tall screen. */
    private fun shown(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        val shown = mutableListOf<String>()
        fun texts(view: View) {
            if (view is TextView && view.visibility == View.VISIBLE) shown += view.text.toString()
            if (view is ViewGroup) (0 until view.childCount).forEach { texts(view.getChildAt(it)) }
        }
        texts(list)
        return shown
    }

    /** The home from the start: market selection's "United States", then the welcome's "Continue" (a guest), or its sign-in with the data's account. */
    private fun home(signedIn: Boolean = false): HomeActivity {
        var screen: Activity = open(next(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), CountrySelectionActivity::class.java))
        val list = screen.findViewById<RecyclerView>(R.id.countrySelectionRecyclerView)!!
        idleUntil(50) { list.childCount == 2 }
        (0 until list.childCount).map { list.getChildAt(it) }.first { find(it, TextView::class.java)?.text?.contains("United States") == true }.performClick()
        screen = open(next(open(next(screen, SplashActivity::class.java)), WelcomeActivity::class.java))
        if (signedIn) {
            screen = signIn(screen, "ann@example.com", "Secret123!")
        } else {
            find(screen.window.decorView, ShellStickyButtons::class.java)!!.findViewById<View>(R.id.shellStickyButtonsTertiary)!!.performClick()
        }
        return open(next(screen, HomeActivity::class.java)) as HomeActivity
    }

    /** The home's stations tab, its map ready and the stations around the device found. */
    private fun stationsTab(): StationLocatorFragment<*, *> {
        val screen = home()
        screen.binding.bottomBar.onSelectedItem(USBottomNavigationItem.STATIONS)
        val tab = screen.supportFragmentManager.findFragmentByTag(USBottomNavigationItem.STATIONS.name) as StationLocatorFragment<*, *>
        // The map's readiness starts two searches: both have answered (the tab's use cases ended).
        assertTrue(idleUntil(50) { tab.presenter!!.selectedStation != null && ReflectionHelpers.getField<CoroutineScope>(tab.presenter!!.getInvoker(), "scope").coroutineContext[Job]!!.children.none() })
        return tab
    }

    /** The EV home from the home's EV switch (as ScreensShowTest taps it) and the notifications' "No thanks". */
    private fun evHome(signedIn: Boolean = false): EvHomeActivity {
        val home = home(signedIn)
        val switch = (home.supportFragmentManager.findFragmentByTag(HomeActivity.HOME_TAB) as HomeFragment).binding.evSwitch
        switch.onVisibilityAggregated(true)
        val now = SystemClock.uptimeMillis()
        switch.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, switch.width - 10f, switch.height / 2f, 0))
        switch.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, switch.width - 10f, switch.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        home.window.decorView.draw(Canvas(Bitmap.createBitmap(home.window.decorView.width, home.window.decorView.height, Bitmap.Config.ARGB_8888)))
        val question = open(next(home, NotificationPermissionActivity::class.java))
        find(question.window.decorView, ShellStickyButtons::class.java)!!.secondaryButton.getChildAt(0).performClick()
        return open(next(question, EvHomeActivity::class.java)) as EvHomeActivity
    }

    /** The EV home's stations tab, its stations found. */
    private fun evStationsTab(): EvStationLocatorFragment {
        val evHome = evHome()
        evHome.binding.bottomBar.onSelectedItem(USBottomNavigationItem.STATIONS)
        val tab = evHome.supportFragmentManager.findFragmentByTag(USBottomNavigationItem.STATIONS.name) as EvStationLocatorFragment
        assertTrue(idleUntil(50) { tab.viewModel.ssManager.isNotEmpty() })
        return tab
    }

    /** The tab's filters: [fuel]'s row pressed (ticked, or unticked when it was), then back to the tab with them. */
    private fun filter(tab: StationLocatorFragment<*, *>, fuel: Int) {
        (tab.requireView().findViewById<ViewGroup>(R.id.stationLocatorFilter)!!).getChildAt(0).performClick()
        val filters = open(next(tab.requireActivity(), StationLocatorFiltersActivity::class.java)) as StationLocatorFiltersActivity
        val rows = filters.findViewById<RecyclerView>(R.id.filtersRecycler)!!
        idleUntil { (rows.adapter?.itemCount ?: 0) > 0 }
        shown(rows)
        val before = DynamicConfigFaqsRepository.filters?.fuelTypes?.toList()
        (0 until rows.childCount).map { rows.getChildAt(it) }.filterIsInstance<ShellListComponent>().single { it.titleText == filters.getString(fuel) }.performClick()
        idleUntil { DynamicConfigFaqsRepository.filters?.fuelTypes?.toList().orEmpty() != before.orEmpty() }
        filters.onBackPressed()
        shadowOf(tab.requireActivity()).receiveResult(Intent(tab.requireActivity(), StationLocatorFiltersActivity::class.java), shadowOf(filters).resultCode, shadowOf(filters).resultIntent)
    }

    @Test
    fun theFuelLocatorListsTheStationsNearestTheDeviceFirstAndAFuelFilterNarrowsThem() {
        val tab = stationsTab()
        assertEquals(listOf("Smith Street", "Convery Boulevard", "Route 1 Woodbridge"), tab.presenter!!.stations.map { it.name })

        // The filters: diesel ticked, then back to the tab.
        filter(tab, R.string.fuel_16)
        assertTrue(idleUntil { tab.presenter!!.stations.size == 2 })
        assertEquals(listOf("Smith Street", "Route 1 Woodbridge"), tab.presenter!!.stations.map { it.name })
    }

    /** Fuel 22, which only Oak Tree Road (beyond the first search) sells: the last search's card goes for the list link; the filter cleared, a nearest station's card again. */
    @Test
    fun aFuelFilterReplacesTheLastSearchsStationCard() {
        val tab = stationsTab()
        val card = tab.requireView().findViewById<View>(R.id.stationLocatorSelectedView)!!
        assertTrue(texts(card).contains("Smith Street"))
        filter(tab, R.string.fuel_22)
        assertTrue(idleUntil { tab.presenter!!.stations.map { it.name } == listOf("Oak Tree Road") })
        assertEquals(null, tab.presenter!!.selectedStation)
        assertEquals(View.GONE, card.visibility)
        assertEquals(View.VISIBLE, tab.requireView().findViewById<View>(R.id.stationLocatorShowList)!!.visibility)

        // Cleared: the map's place (Oak Tree Road's, where the filter's search moved it) is searched again, its nearest station's card shown.
        filter(tab, R.string.fuel_22)
        assertTrue(idleUntil { tab.presenter!!.selectedStation != null })
        assertEquals(listOf("Convery Boulevard", "Route 1 Woodbridge", "Oak Tree Road"), tab.presenter!!.stations.map { it.name })
        assertTrue(texts(card).contains("Oak Tree Road"))
    }

    @Test
    fun theListViewOpensAStationsDetailsWithItsFuelsAndAmenities() {
        val tab = stationsTab()
        tab.requireView().findViewById<View>(R.id.stationLocatorShowList)!!.performClick()
        val list = open(next(tab.requireActivity(), StationListActivity::class.java)) as StationListActivity
        val stations = list.findViewById<RecyclerView>(R.id.stationsRecycler)!!
        assertEquals(listOf("Smith Street", "Convery Boulevard", "Route 1 Woodbridge"), shown(stations).filter { it in listOf("Smith Street", "Convery Boulevard", "Route 1 Woodbridge") })
        stations.getChildAt(0).performClick()
        val details = open(next(list, StationLocatorDetailActivity::class.java)) as StationLocatorDetailActivity
        val texts = shown(details.findViewById(R.id.stationLocatorDetailsRecyclerView)!!)
        for (text in listOf("Smith Street", "3 min • 0.9 mi") + listOf(R.string.fuel_15, R.string.fuel_14, R.string.fuel_10, R.string.fuel_16,
                R.string.amenity_1, R.string.amenity_2, R.string.amenity_4).map { details.getString(it) }) {
            assertTrue(texts.toString(), text in texts)
        }
    }

    @Test
    fun thePlaceSearchSuggestsTheDataPlaceByItsFirstLettersAndThePickedOneMovesTheSearchThere() {
        val tab = stationsTab()
        tab.requireView().findViewById<View>(R.id.stationLocatorSearchBar)!!.performClick()
        val search = open(next(tab.requireActivity(), StationLocatorSearchActivity::class.java)) as StationLocatorSearchActivity
        search.findViewById<EditText>(R.id.shellSearchEditText)!!.setText("Wood")
        // (The device's own location comes first in the list.)
        val found = { search.suggestionsAdapter.suggestions.filter { it != LocationSuggestion("current_location_text_key") } }
        idleUntil { found().isNotEmpty() }
        assertEquals(listOf(LocationSuggestion("Woodbridge, NJ, USA"), LocationSuggestion("Route 1 Woodbridge, 900 US-1, Woodbridge, NJ 07095")), found())

        // Woodbridge picked: the device's geocoder places it, and the tab's stations are searched around it.
        val rows = search.findViewById<RecyclerView>(R.id.shellSearchAutocompleteRecycler)!!
        shown(rows)
        val picked = (0 until rows.childCount).map { rows.getChildAt(it) as ShellListComponent }.single { it.titleText == "Woodbridge, NJ, USA" }
        // Its row spans the list (a row of no width shows nothing to pick).
        assertEquals(rows.width, picked.width)
        picked.performClick()
        shadowOf(tab.requireActivity()).receiveResult(Intent(tab.requireActivity(), StationLocatorSearchActivity::class.java), shadowOf(search).resultCode, shadowOf(search).resultIntent)
        assertTrue(idleUntil(50) { tab.presenter!!.cachedLocation?.latitude == 40.5576 && tab.presenter!!.stations.isNotEmpty() })
        assertEquals(-74.2846, tab.presenter!!.cachedLocation!!.longitude, 1e-6)
        // Oak Tree Road is within the search's radius of Woodbridge, not of the device (its distances are still the device's).
        assertEquals(listOf("Smith Street", "Convery Boulevard", "Route 1 Woodbridge", "Oak Tree Road"), tab.presenter!!.stations.map { it.name })
    }

    @Test
    fun theEvTabListsTheEvStationsAroundTheDevice() {
        val tab = evStationsTab()
        assertEquals(listOf("Perth Amboy Municipal Lot", "Woodbridge Center Garage"), tab.viewModel.ssManager.map { it.name })
        assertEquals(2, tab.markers.size)

        // "Only Shell Recharge": the data's stations are other operators', so none is found, and no marker of the last search stays.
        idleUntil { tab.viewModel.filterData != null }
        (tab.requireView().findViewById<RecyclerView>(R.id.evStationLocatorScrollableChipsGroup)!!.getChildAt(1) as ShellChip).getChildAt(0).performClick()
        assertTrue(idleUntil { tab.viewModel.ssManager.isEmpty() })
        assertEquals(0, tab.markers.size)
    }

    /** A marker's title pressed on the EV tab's map (a tap on its info window): its station's card shows. */
    @Test
    fun aMarkerPressedOnTheEvMapShowsItsStationsCard() {
        val tab = evStationsTab()
        val card = tab.requireView().findViewById<View>(R.id.evStationLocatorSelectedView)!!
        press(tab.requireActivity(), "Woodbridge Center Garage")
        assertTrue(idleUntil { card.visibility == View.VISIBLE && "Woodbridge Center Garage" in texts(card) })
    }

    /** The EV filters' DC speed, applied as the user leaves them with the device's back key: the tab keeps the DC station only. */
    @Test
    fun theEvFiltersDcSpeedAppliedWithTheBackKeyLeavesTheDcStation() {
        val tab = evStationsTab()
        press(tab.requireActivity(), "Tag")
        val request = next(tab.requireActivity(), EvStationLocatorFiltersActivity::class.java)
        val filters = over(tab.requireActivity(), request)
        press(filters, filters.getString(R.string.ev_station_locator_filters_speed_dc))
        backKey(filters.window.decorView)
        assertTrue(filters.isFinishing)
        back(filters, tab.requireActivity(), request)
        assertTrue(idleUntil(50) { tab.viewModel.ssManager.map { it.name } == listOf("Perth Amboy Municipal Lot") })
    }

    /**
     * A signed-in user's EV home on a phone (notifications allowed, the device 300 m from Perth Amboy Municipal Lot): the nearest
     * station's card, whose rows run below the screen, shows a row for each connector type, the busy CHAdeMO too.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theEvHomesNearestStationCardShowsEachConnectorTypeTheBusyOneToo() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 40.5068; longitude = -74.2654; accuracy = 12f; time = System.currentTimeMillis() })
        val home = evHome(signedIn = true).supportFragmentManager.findFragmentByTag(EvHomeActivity.EV_HOME_TAB) as EvHomeFragment
        val card = home.binding.nearestStationCard
        // (The card and the greeting above it shown.)
        assertTrue(idleUntil(50) { card.isShown && card.findViewById<TextView>(R.id.shellCardActionTitle)!!.text.isNotEmpty() && home.binding.homepageTitle.text.isNotEmpty() })
        // The window laid out as the next frame does.
        val window = card.rootView
        window.measure(View.MeasureSpec.makeMeasureSpec(window.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(window.height, View.MeasureSpec.EXACTLY))
        window.layout(0, 0, window.width, window.height)
        assertEquals("Perth Amboy Municipal Lot", card.findViewById<TextView>(R.id.shellCardActionTitle)!!.text.toString())
        val rows = card.findViewById<RecyclerView>(R.id.shellCardActionBottomList)!!
        assertEquals(listOf(R.string.ev_station_locator_card_ccs, R.string.ev_station_locator_card_saej1772, R.string.ev_station_locator_card_chademo).map { home.getString(it) },
            (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.shellCardActionBottomListBody)!!.text.toString() })
    }

    @Test
    fun aChargerIdSearchOpensItsStationsDetailsWithTheSearchedChargerLabelledAndAnUnknownIdSaysSo() {
        val tab = evStationsTab()
        tab.requireView().findViewById<View>(R.id.evStationLocatorInfo)!!.performClick()
        val search = open(next(tab.requireActivity(), EvStationLocatorManualFilterActivity::class.java)) as EvStationLocatorManualFilterActivity
        search.findViewById<ShellIconEditText>(R.id.evStationLocatorManualFilterEditText)!!.text = "NEC-1012"
        search.findViewById<ShellPrimaryButton>(R.id.evStationLocatorManualFilterSubmitButton)!!.getChildAt(0).performClick()
        val details = open(next(search, EvStationLocatorDetailActivity::class.java)) as EvStationLocatorDetailActivity
        val rows = details.findViewById<RecyclerView>(R.id.evStationLocatorDetailsRecyclerView)!!
        idleUntil { (rows.adapter?.itemCount ?: 0) > 0 }
        val texts = shown(rows)
        assertTrue(texts.toString(), "Perth Amboy Municipal Lot" in texts)
        // The searched charger's group is labelled, in the label's own colours.
        val label = (0 until rows.childCount).mapNotNull { find(rows.getChildAt(it), ShellLabel::class.java) }.single { it.isShown }
        assertEquals(details.getString(R.string.ev_station_locator_details_evseid_label), label.labelText)
        assertEquals(ShellLabel.DEFAULT_TEXT_COLOR, label.textAndTintColor)

        // An id that no charger carries: the error.
        search.findViewById<ShellIconEditText>(R.id.evStationLocatorManualFilterEditText)!!.text = "NEC-9999"
        search.findViewById<ShellPrimaryButton>(R.id.evStationLocatorManualFilterSubmitButton)!!.getChildAt(0).performClick()
        assertTrue(idleUntil { search.findViewById<View>(R.id.evStationLocatorManualFilterDialog)!!.visibility == View.VISIBLE })
    }
}
