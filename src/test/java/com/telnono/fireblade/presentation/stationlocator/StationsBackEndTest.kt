package com.telnono.fireblade.presentation.stationlocator

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.shell.sitibv.motorist.america.start.closeScreens
import com.shell.sitibv.motorist.america.start.idleUntil
import com.shell.sitibv.motorist.america.start.startBackEnd
import com.telnono.b2c.designsystem.bottombaramerica.USBottomNavigationItem
import com.telnono.b2c.designsystem.button.ShellPrimaryButton
import com.telnono.b2c.designsystem.edittext.ShellIconEditText
import com.telnono.fireblade.domain.model.stations.FuelType
import com.telnono.fireblade.presentation.home.HomeActivity
import com.telnono.fireblade.presentation.stationlocator.detail.StationLocatorDetailActivity
import com.telnono.fireblade.presentation.stationlocator.search.StationLocatorSearchActivity
import com.telnono.fireblade.presentation.stationlocatorev.EvStationLocatorActivity
import com.telnono.fireblade.presentation.stationlocatorev.detail.EvStationLocatorDetailActivity
import com.telnono.fireblade.presentation.stationlocatorev.manualfilter.EvStationLocatorManualFilterActivity
import com.telnono.fireblade.presentation.stationlocatorev.model.EvStationDetailRowType
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import unnamed.DynamicConfigFaqsRepository
import unnamed.EvStationDetailViewModel
import unnamed.EvStationLocatorDetailParams
import unnamed.EvStationLocatorFragment
import unnamed.Location2
import unnamed.LocationSuggestion
import unnamed.SessionStore
import unnamed.SettingsStore
import unnamed.SsoTokenEntity2
import unnamed.StationLocatorDetailParams
import unnamed.StationLocatorFilter
import unnamed.StationLocatorFragment

/**
 * The fuel and EV station locators, the place search and the charger id search from the app's start (its Koin, a US user
 * signed in, the device at Perth Amboy, NJ), answered by the project's own back end and its data file.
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
        val koin = GlobalContext.get()
        koin.get<SettingsStore>().apply { setStoredCountry("US"); commit() }
        koin.get<SessionStore>(named("ssoMemoryDataSourceInstance"))
            .saveAuthState(SsoTokenEntity2(System.currentTimeMillis() + 3600_000, "access-1", "refresh-1"))
    }

    @After
    fun tearDown() {
        closeScreens()
        backEnd.stop()
        DynamicConfigFaqsRepository.filters = null
        GlobalContext.stopKoin()
    }

    /** Play services' map as the tab reaches it (a stand-in of its delegate): each call answers a neutral value. */
    private fun map(): GoogleMap {
        fun fake(type: Class<*>): Any = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { self, method, args ->
            when {
                method.name == "hashCode" -> System.identityHashCode(self)
                method.name == "equals" -> self === args?.get(0)
                method.name == "getCameraPosition" -> CameraPosition(LatLng(40.5, -74.25), 10f, 0f, 0f)
                method.returnType.isInterface && method.name != "asBinder" -> fake(method.returnType)
                method.returnType == java.lang.Boolean.TYPE -> false
                method.returnType == Integer.TYPE -> 0
                method.returnType == java.lang.Float.TYPE -> 0f
                else -> null
            }
        }
        BitmapDescriptorFactory.zza(fake(com.google.android.gms.internal.maps.zzi::class.java) as com.google.android.gms.internal.maps.zzi)
        CameraUpdateFactory.zza(fake(ICameraUpdateFactoryDelegate::class.java) as ICameraUpdateFactoryDelegate)
        return GoogleMap(fake(IGoogleMapDelegate::class.java) as IGoogleMapDelegate)
    }

    /** The home's stations tab, its map ready and its first search answered. */
    private fun stationsTab(): StationLocatorFragment<*, *> {
        val screen = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        screen.binding.bottomBar.onSelectedItem(USBottomNavigationItem.STATIONS)
        shadowOf(Looper.getMainLooper()).idle()
        val tab = screen.supportFragmentManager.findFragmentByTag(USBottomNavigationItem.STATIONS.name) as StationLocatorFragment<*, *>
        tab.onMapReady(map())
        // The map's readiness starts two searches: both have answered (the tab's use cases ended).
        idleUntil { tab.presenter!!.selectedStation != null && ReflectionHelpers.getField<CoroutineScope>(tab.presenter!!.getInvoker(), "scope").coroutineContext[Job]!!.children.none() }
        return tab
    }

    @Test
    fun theFuelLocatorListsTheStationsNearestTheDeviceFirstAndAFuelFilterNarrowsThem() {
        val tab = stationsTab()
        assertEquals(listOf("Smith Street", "Convery Boulevard", "Route 1 Woodbridge"), tab.presenter!!.stations.map { it.name })

        (tab.requireView().findViewById<ViewGroup>(R.id.stationLocatorFilter)!!).getChildAt(0).performClick()
        val filters = shadowOf(tab.requireActivity()).nextStartedActivityForResult
        shadowOf(tab.requireActivity()).receiveResult(filters.intent, Activity.RESULT_OK,
            Intent().putExtra("station_locator_filter_result", StationLocatorFilter(arrayListOf(), arrayListOf(FuelType.REGULAR_DIESEL), null, null)))
        idleUntil { tab.presenter!!.stations.size == 2 }
        assertEquals(listOf("Smith Street", "Route 1 Woodbridge"), tab.presenter!!.stations.map { it.name })
    }

    @Test
    fun aStationsDetailsShowItsFuelsAndAmenities() {
        val tab = stationsTab()
        idleUntil { tab.requireView().findViewById<View>(R.id.stationLocatorSelectedView)!!.visibility == View.VISIBLE }
        tab.requireView().findViewById<View>(R.id.stationLocatorSelectedView)!!.performClick()
        val opened = shadowOf(tab.requireActivity()).nextStartedActivity
        val station = (opened.getSerializableExtra("data") as StationLocatorDetailParams).station
        assertEquals("Smith Street", station.name)
        assertEquals("3 min • 0.9 mi", station.secondarySubtitle)
        val details = Robolectric.buildActivity(StationLocatorDetailActivity::class.java, opened).setup().get()
        val rows = details.findViewById<RecyclerView>(R.id.stationLocatorDetailsRecyclerView)!!
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 8000)
        val shown = mutableListOf<String>()
        fun texts(view: View) {
            if (view is android.widget.TextView && view.visibility == View.VISIBLE) shown += view.text.toString()
            if (view is ViewGroup) (0 until view.childCount).forEach { texts(view.getChildAt(it)) }
        }
        texts(rows)
        for (text in listOf(R.string.fuel_15, R.string.fuel_14, R.string.fuel_10, R.string.fuel_16, R.string.amenity_1, R.string.amenity_2, R.string.amenity_4)) {
            assertTrue(shown.toString(), details.getString(text) in shown)
        }
    }

    @Test
    fun aPlaceSearchFindsTheDataPlaceByItsFirstLetters() {
        val search = Robolectric.buildActivity(StationLocatorSearchActivity::class.java).setup().get()
        search.onSearchTextChanged("Wood")
        // (The device's own location comes first in the list.)
        val found = { search.suggestionsAdapter.suggestions.filter { it != LocationSuggestion("current_location_text_key") } }
        idleUntil { found().isNotEmpty() }
        assertEquals(listOf(LocationSuggestion("Woodbridge, NJ, USA"), LocationSuggestion("Route 1 Woodbridge, 900 US-1, Woodbridge, NJ 07095")), found())
    }

    @Test
    fun theEvLocatorListsTheEvStationsAndAStationsDetailsShowItsChargersStatusAndTariff() {
        val activity = Robolectric.buildActivity(EvStationLocatorActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val viewModel = (activity.supportFragmentManager.findFragmentByTag("EvStationLocatorTabFragment") as EvStationLocatorFragment).viewModel
        viewModel.search(Location2(40.5, -74.25))
        idleUntil { viewModel.ssManager.isNotEmpty() }
        assertEquals(listOf("Perth Amboy Municipal Lot", "Woodbridge Center Garage"), viewModel.ssManager.map { it.name })

        viewModel.onCardSelected(viewModel.ssManager.first(), false)
        val detail = Robolectric.buildActivity(EvStationLocatorDetailActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        @Suppress("UNCHECKED_CAST")
        val rows = { (detail.findViewById<RecyclerView>(R.id.evStationLocatorDetailsRecyclerView)!!.adapter as unnamed.EvStationDetailsAdapter).items as List<EvStationDetailViewModel> }
        idleUntil { rows().any { it.rowType == EvStationDetailRowType.ITEM_CONNECTOR } }
        val connectors = rows().filter { it.rowType == EvStationDetailRowType.ITEM_CONNECTOR }
        // Free, busy, out of order; the fast chargers' flat fee and energy price, the slow one's price a minute.
        assertEquals(listOf(true, false, false), connectors.map { it.isEnable })
        assertEquals(listOf("$1.00 + $0.45/kWh", "$1.00 + $0.45/kWh", "$0.05/min"), connectors.map { it.subtitle })
    }

    @Test
    fun aChargerIdSearchFindsTheCharger() {
        val activity = Robolectric.buildActivity(EvStationLocatorManualFilterActivity::class.java).setup().get()
        activity.findViewById<ShellIconEditText>(R.id.evStationLocatorManualFilterEditText)!!.text = "NEC-1012"
        activity.findViewById<ShellPrimaryButton>(R.id.evStationLocatorManualFilterSubmitButton)!!.getChildAt(0).performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val params = shadowOf(activity).nextStartedActivity.getSerializableExtra("data") as EvStationLocatorDetailParams
        assertEquals("Perth Amboy Municipal Lot", params.station.name)
        assertEquals("NEC-1012", params.physicalReferenceSelected)

        // An id that no charger carries: the error.
        activity.findViewById<ShellIconEditText>(R.id.evStationLocatorManualFilterEditText)!!.text = "NEC-9999"
        activity.findViewById<ShellPrimaryButton>(R.id.evStationLocatorManualFilterSubmitButton)!!.getChildAt(0).performClick()
        idleUntil { activity.findViewById<View>(R.id.evStationLocatorManualFilterDialog)!!.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.evStationLocatorManualFilterDialog)!!.visibility)
    }
}
