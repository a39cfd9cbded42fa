package com.telnono.fireblade.presentation.homeev

import com.shell.sitibv.motorist.america.start.bindBackEnd
import com.shell.sitibv.motorist.america.start.idleUntil
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.sun.net.httpserver.HttpServer
import androidx.recyclerview.widget.RecyclerView
import com.telnono.fireblade.presentation.rechargeev.flow.EvRechargeFlowActivity
import com.telnono.fireblade.presentation.rechargeev.flow.EvRechargeFlowNavigationState
import com.telnono.fireblade.presentation.stationlocatorev.model.EvStationDetailRowType
import unnamed.EvRechargeFlowParams
import unnamed.EvStationDetailViewModel
import unnamed.EvStationDetailsAdapter
import com.telnono.b2c.designsystem.bottombaramerica.USBottomNavigationItem
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent
import com.shell.sitibv.motorist.america.R
import com.telnono.fireblade.presentation.home.HomeActivity
import com.telnono.fireblade.presentation.receiptev.receiptevdetails.EvReceiptDetailsActivity
import com.telnono.fireblade.presentation.notificationPermission.NotificationPermissionActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.telnono.fireblade.presentation.stationlocator.search.StationLocatorSearchResultEnum
import com.telnono.fireblade.presentation.stationlocatorev.detail.EvStationLocatorDetailActivity
import com.telnono.fireblade.presentation.stationlocatorev.filter.EvStationLocatorFiltersActivity
import com.telnono.fireblade.presentation.stationlocatorev.manualfilter.EvStationLocatorManualFilterActivity
import com.telnono.b2c.designsystem.edittext.ShellIconEditText
import com.telnono.fireblade.domain.model.stationsev.PlugType
import com.telnono.b2c.designsystem.chip.ShellChip
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AmountFormatter
import unnamed.AuthSessionStore
import unnamed.EvHomeFragment
import unnamed.EvStationLocatorDetailParams
import unnamed.EvStationLocatorFragment
import unnamed.HomeFragment
import unnamed.Location2
import unnamed.ProfileFragment
import unnamed.AuthRepositoryImpl
import unnamed.ContactRepository
import unnamed.EReceiptSettings
import unnamed.EvReceiptDetailsParams
import unnamed.EvReceiptViewModel
import unnamed.EvReceiptsTabFragment
import unnamed.LoyaltyInfo
import unnamed.SsoConsents
import unnamed.SsoProfile
import unnamed.SsoUser
import unnamed.Screen
import unnamed.SearchLocationState
import unnamed.SessionStore
import unnamed.SettingsStore
import unnamed.SsoTokenEntity

/**
 * The EV home's bottom bar and the home's EV switch as a signed-in US user presses them, with the app's Koin and the back
 * ends on this machine (answering nothing).
 */
@RunWith(RobolectricTestRunner::class)
class EvHomeTabsTest {
    private var backEnd: HttpServer? = null
    /** The station locator's searches (the EV home tab's nearest station search asks for one station). */
    private val searches = java.util.concurrent.CopyOnWriteArrayList<String>()
    @Volatile private var receiptsRefused = false
    private val references = java.util.concurrent.CopyOnWriteArrayList<String>()

    private fun station(id: String, name: String, lat: Double, status: String) =
        """{"id":"$id","name":"$name","address":"1 $name","country":"USA","coordinates":{"latitude":"$lat","longitude":"-74.26"},""" +
            """"evses":[{"uid":"u-$id","evse_id":"US*BLK*$id","physical_reference":"E-$id","status":"$status",""" +
            """"connectors":[{"id":"1","standard":"IEC_62196_T1_COMBO","voltage":400,"amperage":125}]}]}"""

    /** Use cases run off the main thread; their answers reach the screen through the main looper. */
    private fun waitFor(done: () -> Boolean) {
        idleUntil { done() }
    }

    private var noReceipts = false

    @After
    fun tearDown() {
        backEnd?.stop(0)
        AuthSessionStore().clearSession()
        GlobalContext.stopKoin()
    }

    private fun signIn() {
        DeviceKeyStore.install()
        // (The port may be held a while by another build's test on this machine.)
        backEnd = bindBackEnd()
        backEnd!!.apply {
            createContext("/") { exchange ->
                val query = String(exchange.requestBody.readAllBytes())
                val body = when {
                    exchange.requestURI.path.startsWith("/token") -> """{"access_token":"t1","token_type":"Bearer","expires_in":3600}"""
                    // The EV stations around the asked place: Main St's charger is available.
                    "getNearbyLocationsByDistance" in query -> { if ("limit : 100" in query) searches += query
                        if ("containsEvseStatuses" in query && "limit : 100" in query) """{"data":{"getNearbyLocationsByDistance":[${station("s1", "Main St", 40.51, "AVAILABLE")}]}}""" else
                        """{"data":{"getNearbyLocationsByDistance":[${station("s1", "Main St", 40.51, "AVAILABLE")},${station("s2", "Oak Rd", 40.6, "CHARGING")}]}}""" }
                    // The charger id search: Main St holds the charger E-s1.
                    "getLocationByPhysicalReference" in query -> { references += query
                        if ("E-s1" in query) """{"data":{"getLocationByPhysicalReference":${station("s1", "Main St", 40.51, "AVAILABLE")}}}""" else null }
                    // A station's details: Main St, refreshed, open on Mondays.
                    "getLocation" in query -> """{"data":{"getLocation":${station("s1", "Main St, refreshed", 40.51, "AVAILABLE").dropLast(1)},""" +
                        """"time_zone":"America/New_York","opening_times":{"twentyfourseven":false,"regular_hours":[{"weekday":1,"period_begin":"08:00","period_end":"20:00"}]}}}}"""
                    "getReceipts" in query && noReceipts -> """{"data":{"getReceipts":[]}}"""
                    // The signed-in user's EV receipts: one session at Blink's Main St, level 2 charging and taxes.
                    "getReceipts" in query -> if (receiptsRefused) null else """{"data":{"getReceipts":[{"transaction_id":"t-1","card_type":"Visa","last_four":"4242",""" +
                        """"sale_items":[{"item_name":"Level 2","pos_code":"309","amount":10.0},{"item_name":"Tax","pos_code":"950","amount":2.5}],""" +
                        """"cdr":{"currency":"USD","cpo_id":"BLK","start_date_time":"2026-12-15T10:00:00","stop_date_time":"2026-12-15T11:30:00",""" +
                        """"location":{"name":"Main St","address":"1 Main St","country":"USA","evses":[{"evse_id":"US*BLK*s1",""" +
                        """"physical_reference":"E-s1","connectors":[{"id":"1"}]}]},"total_cost":12.5,"total_energy":30.25,"total_time":1.5},""" +
                        """"session_id":"sess-1"}]}}"""
                    else -> null
                }
                val bytes = (body ?: "{}").toByteArray()
                exchange.sendResponseHeaders(if (body != null) 200 else 404, bytes.size.toLong())
                exchange.responseBody.write(bytes)
                exchange.close()
            }
            start()
        }
        val koin = GlobalContext.get()
        koin.get<SettingsStore>().apply { setStoredCountry("US"); commit() }
        koin.get<SessionStore>(named("ssoMemoryDataSourceInstance"))
            .saveAuthState(SsoTokenEntity(System.currentTimeMillis() + 3600_000, "access-1", "refresh-1"))
        // The stored SSO user (its database off the main thread).
        Thread { (koin.get<ContactRepository>() as AuthRepositoryImpl).persistUser(SsoUser("user-1", SsoProfile("Ann", "ann@example.com", null, null, null,
            null, null, null), EReceiptSettings(false), LoyaltyInfo(null), emptyList(), SsoConsents(false, false, false, false, true), emptyList())) }
            .apply { start(); join() }
    }

    /** The EV back end refusing the receipts: the tab's loader gives way to the receipts' error, and no list shows, until the tab is chosen again. */
    @Test
    fun refusedEvReceiptsShowTheReceiptsError() {
        receiptsRefused = true
        signIn()
        val screen = Robolectric.buildActivity(EvHomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        screen.binding.bottomBar.onSelectedItem(USBottomNavigationItem.RECEIPTS)
        val receipts = screen.supportFragmentManager.findFragmentByTag(USBottomNavigationItem.RECEIPTS.name) as EvReceiptsTabFragment
        val dialog = receipts.binding.evReceiptsFSDialog
        waitFor { dialog.visibility == View.VISIBLE }
        assertEquals(listOf(screen.getString(R.string.receipt_details_error_title), screen.getString(R.string.receipt_details_error_body)),
            dialog.viewModel!!.run { listOf(titleText, subTitleText) })
        assertEquals(listOf(View.GONE, View.GONE), listOf(receipts.binding.evReceiptsLoader.visibility, receipts.binding.evReceiptsListContainer.visibility))
        // The dialog has no button: the tab chosen again asks again, and the answered receipts replace the error.
        receiptsRefused = false
        screen.binding.bottomBar.onSelectedItem(USBottomNavigationItem.HOME)
        screen.binding.bottomBar.onSelectedItem(USBottomNavigationItem.RECEIPTS)
        waitFor { receipts.receiptsAdapter.items.isNotEmpty() }
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(receipts.binding.evReceiptsFSDialog.visibility, receipts.binding.evReceiptsListContainer.visibility))
    }

    @Test
    fun theEvHomesTabsAreTheEvStationLocatorTheEvReceiptsWhoseRowOpensItsDetailsAndMoreEachShownAlone() {
        signIn()
        val screen = Robolectric.buildActivity(EvHomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fm = screen.supportFragmentManager
        val bar = screen.binding.bottomBar
        val home = fm.findFragmentByTag(EvHomeActivity.EV_HOME_TAB) as EvHomeFragment
        assertTrue(home.isVisible)

        bar.onSelectedItem(USBottomNavigationItem.STATIONS)
        val stations = fm.findFragmentByTag(USBottomNavigationItem.STATIONS.name) as EvStationLocatorFragment
        assertTrue(stations.isVisible && home.isHidden)
        assertSame(stations, stations.viewModel.view)

        // The EV receipts: the user's receipt from the EV back end, whose row opens its details.
        bar.onSelectedItem(USBottomNavigationItem.RECEIPTS)
        val receipts = fm.findFragmentByTag(USBottomNavigationItem.RECEIPTS.name) as EvReceiptsTabFragment
        assertTrue(receipts.isVisible && stations.isHidden)
        val list = receipts.binding.evReceiptsList
        waitFor { receipts.receiptsAdapter.items.isNotEmpty() }
        val receipt = receipts.receiptsAdapter.items.single() as EvReceiptViewModel
        assertEquals(listOf("Main St", "E-s1", "01:30:00"), listOf(receipt.stationName, receipt.evseDisplayId, receipt.totalTime))
        assertEquals(screen.getString(R.string.ev_receipts_list_pricing, "12.50"), receipt.totalPrice)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        // The row: the network's icon, the station and its energy, the network and the charge time, the total.
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView as ShellListComponent
        val blink = screen.getString(R.string.ev_station_locator_details_provider_blk)
        assertEquals(R.drawable.ic_blink, row.imageResId)
        assertEquals(listOf("Main St" to receipt.totalEnergy, blink to "01:30:00"), row.multipleSubtitleTexts.map { it.subtitle to it.caption })
        assertEquals(receipt.totalPrice, row.metaBodyText)
        row.performClick()
        val details = shadowOf(screen).nextStartedActivity
        assertEquals(EvReceiptDetailsActivity::class.java.name, details.component!!.className)
        assertSame(receipt, (details.getSerializableExtra("data") as EvReceiptDetailsParams).viewModel)
        val shown = Robolectric.buildActivity(EvReceiptDetailsActivity::class.java, details).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Its rows: the station with its network, the payment card, the charging levels and taxes, the total, the energy.
        fun rowOf(id: Int) = shown.findViewById<ShellListComponent>(id)!!
        assertEquals(listOf("Main St", "${shown.getString(R.string.ev_receipt_details_station_cpo)} $blink", R.drawable.ic_blink),
            rowOf(R.id.evReceiptStationName).run { listOf(titleText, subtitleText, iconResId) })
        assertEquals("Visa **** 4242", rowOf(R.id.evReceiptPaymentMethod).titleText)
        // The station's address, the charger, its connector and the session; the charge's start and end.
        assertEquals(listOf("1 Main St", "E-s1", "1", "sess-1"), listOf(rowOf(R.id.evReceiptStationAddress).titleText,
            rowOf(R.id.evReceiptStationId).subtitleText, rowOf(R.id.evReceiptConnectorNumber).subtitleText, rowOf(R.id.evReceiptSessionId).subtitleText))
        assertTrue(receipt.startTime!!.isNotEmpty() && receipt.stopTime!!.isNotEmpty())
        assertEquals(listOf(receipt.startTime, receipt.stopTime), listOf(rowOf(R.id.evReceiptStartTime).metaCaptionText, rowOf(R.id.evReceiptEndTime).metaCaptionText))
        assertEquals(View.GONE, rowOf(R.id.evReceiptChargingCost1).visibility)
        assertEquals(listOf(AmountFormatter.formatWithPrefix("", 10.0, true), AmountFormatter.formatWithPrefix("", 2.5, true)),
            listOf(rowOf(R.id.evReceiptChargingCost2).metaBodyText, rowOf(R.id.evReceiptTax).metaBodyText))
        assertEquals(listOf(receipt.totalPrice, receipt.totalEnergy),
            listOf(rowOf(R.id.evReceiptTotalSessionCost).metaBodyText, rowOf(R.id.evReceiptEnergyDelivered).metaBodyText))
        // Its support row opens the EV charging help, whose back closes it on the receipt.
        rowOf(R.id.evReceiptSupportRow).performClick()
        val support = shadowOf(shown).nextStartedActivity
        assertEquals(EvRechargeFlowNavigationState.HELP_FROM_EV_RECEIPT_DETAILS, (support.getSerializableExtra("data") as EvRechargeFlowParams).initialState)
        val flow = Robolectric.buildActivity(EvRechargeFlowActivity::class.java, support).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val help = flow.supportFragmentManager.fragments.single() as unnamed.EvRechargeHelpFragment
        assertEquals(screen.getString(R.string.ev_recharge_help_title), help.binding.evHelpScreenTitle.text.toString())
        help.binding.helpShellTopBar.findViewById<View>(R.id.navigationIcon)!!.performClick()
        assertTrue(flow.isFinishing && !shown.isFinishing)

        bar.onSelectedItem(USBottomNavigationItem.MORE)
        val more = fm.findFragmentByTag(USBottomNavigationItem.MORE.name) as ProfileFragment
        assertTrue(more.isVisible && receipts.isHidden)

        bar.onSelectedItem(USBottomNavigationItem.HOME)
        assertTrue(home.isVisible && more.isHidden)
    }

    /** The EV home recreated (turned), a tab not shown before still opens its screen, not the bar's own title tab. */
    @Test
    fun afterTheEvHomeIsRecreatedATabOpensItsScreen() {
        signIn()
        val controller = Robolectric.buildActivity(EvHomeActivity::class.java).setup()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = controller.get()
        screen.binding.bottomBar.bottomBarMenu.binding.shellBar.getItemView(USBottomNavigationItem.MORE).binding.root.performClick()
        assertTrue(screen.supportFragmentManager.findFragmentByTag(USBottomNavigationItem.MORE.name) is ProfileFragment)
    }

    /** The EV home's stations tab around the device, its map ready with the EV back end's stations. */
    @Test
    fun withoutEvReceiptsTheReceiptsTabShowsTheNoReceiptsDialogAndNoLoader() {
        noReceipts = true
        signIn()
        val screen = Robolectric.buildActivity(EvHomeActivity::class.java).setup().get()
        screen.binding.bottomBar.onSelectedItem(USBottomNavigationItem.RECEIPTS)
        val receipts = screen.supportFragmentManager.findFragmentByTag(USBottomNavigationItem.RECEIPTS.name) as EvReceiptsTabFragment
        waitFor { receipts.binding.evReceiptsFSDialog.viewModel != null }
        assertEquals(screen.getString(R.string.ev_receipts_no_receipt_title), receipts.binding.evReceiptsFSDialog.viewModel?.titleText)
        assertEquals(View.VISIBLE, receipts.binding.evReceiptsFSDialog.visibility)
        assertEquals(View.GONE, receipts.binding.evReceiptsLoader.visibility)
        assertEquals(View.GONE, receipts.binding.evReceiptsListContainer.visibility)
    }

    private fun stationsTab(): Pair<EvHomeActivity, EvStationLocatorFragment> {
        signIn()
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = application.getSystemService(LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 40.5; longitude = -74.25; accuracy = 12f; time = System.currentTimeMillis()
        })
        val screen = Robolectric.buildActivity(EvHomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        screen.binding.bottomBar.onSelectedItem(USBottomNavigationItem.STATIONS)
        val tab = screen.supportFragmentManager.findFragmentByTag(USBottomNavigationItem.STATIONS.name) as EvStationLocatorFragment
        // The map ready: the stations around the device.
        waitFor { tab.markers.size == 2 }
        return screen to tab
    }

    /**
     * The EV home's stations tab as a user presses it: the EV stations around the map's place come from the EV back end;
     * a station's marker shows its card, which opens its detail and whose action gives the directions; the filters and the
     * search answer the tab through the EV home.
     */
    @Test
    fun theEvStationsTabShowsTheStationsAMarkersCardOpensItsDetailAndTheFiltersAndSearchReachTheTab() {
        val (screen, tab) = stationsTab()
        assertEquals(listOf("Main St", "Oak Rd"), tab.viewModel.ssManager.map { it.name })
        assertTrue(searches.single(), searches.single().contains("latitude: 40.5"))

        val card = tab.binding.evStationLocatorSelectedView
        tab.onInfoWindowClick(tab.markers.entries.single { it.value.name == "Main St" }.key)
        assertEquals(View.VISIBLE, card.visibility)
        // Its connectors: the CCS plug, one of one free.
        val rows = card.findViewById<RecyclerView>(R.id.shellCardActionBottomList)!!.apply { measure(0, 0); layout(0, 0, 1000, 500) }
        assertEquals(listOf(screen.getString(R.string.ev_station_locator_card_ccs), screen.getString(R.string.ev_station_locator_card_available_counter, 1, 1)),
            listOf(R.id.shellCardActionBottomListBody, R.id.shellCardActionBottomListCaption).map { rows.getChildAt(0).findViewById<android.widget.TextView>(it)!!.text.toString() })
        card.performClick()
        val detail = shadowOf(screen).nextStartedActivity
        assertEquals(EvStationLocatorDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("s1", (detail.getSerializableExtra("data") as EvStationLocatorDetailParams).station!!.id)
        // Its action: directions (no maps app here: the maps' store page).
        card.findViewById<View>(R.id.shellCardActionButton)!!.performClick()
        assertEquals("market://details?id=com.google.android.apps.maps", shadowOf(screen).nextStartedActivity.dataString)
        tab.onMapClick(LatLng(40.0, -74.0))
        assertEquals(View.GONE, card.visibility)

        // New filters hide a chosen station's card.
        tab.onInfoWindowClick(tab.markers.entries.single { it.value.name == "Main St" }.key)
        tab.binding.evStationLocatorFilter.getChildAt(0).performClick()
        val filters = shadowOf(screen).nextStartedActivityForResult
        assertEquals(2001, filters.requestCode)
        shadowOf(screen).receiveResult(filters.intent, Activity.RESULT_OK, Intent().putExtra("EvFiltersUpdatedResult", true))
        // The new filters' stations shown: the search bar's close (below) shows them again and takes their camera as the
        // origin that "search this area" measures a move from.
        waitFor { tab.viewModel.ssManager.size == 2 }
        assertEquals(2, searches.size)
        assertEquals(View.GONE, card.visibility)

        tab.binding.evStationLocatorSearchBar.performClick()
        val search = shadowOf(screen).nextStartedActivityForResult
        val shownBefore = tab.markers.keys.toSet()
        shadowOf(screen).receiveResult(search.intent, Activity.RESULT_OK, Intent()
            .putExtra("station_locator_search_result", StationLocatorSearchResultEnum.RESULT_OK.ordinal)
            .putExtra("station_locator_search_input_result", SearchLocationState(Location2(41.0, -73.5), "current_location_text_key")))
        // The search's answer shown (the tab's markers drawn anew for it), so the result's search has run; a second one (the
        // base and the tab both taking the result) would have started with it: a short settle for its request, then one search.
        waitFor { searches.size >= 3 && tab.markers.size == 2 && tab.markers.keys.none { it in shownBefore } }
        repeat(20) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(3, searches.size)
        assertTrue(searches.last().contains("latitude: 41.0"))

        // The map moved far away: "search this area" searches around its centre.
        val area = tab.binding.evStationLocatorShowStationsButton
        tab.onCameraMoveCanceled()
        tab.mapController!!.moveCamera(CameraUpdateFactory.newLatLng(LatLng(43.0, -71.0)))
        tab.onCameraMoveCanceled()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, area.visibility)
        area.getChildAt(0).performClick()
        waitFor { searches.size == 4 }
        assertTrue(searches.last().contains("latitude: 43.0"))
    }

    /**
     * A station card's detail: its fresh details from the EV back end with its address, whose row gives the directions, and
     * its opening hours; its report row opens the report's first step.
     */
    @Test
    fun aStationsDetailShowsItsFreshDetailsAndItsReportRowOpensTheReport() {
        val (screen, tab) = stationsTab()
        tab.onInfoWindowClick(tab.markers.entries.single { it.value.name == "Main St" }.key)
        tab.binding.evStationLocatorSelectedView.performClick()
        val detail = Robolectric.buildActivity(EvStationLocatorDetailActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        val list = detail.findViewById<RecyclerView>(R.id.evStationLocatorDetailsRecyclerView)!!
        @Suppress("UNCHECKED_CAST")
        fun rows() = (list.adapter as EvStationDetailsAdapter).items as List<EvStationDetailViewModel>
        waitFor { rows().first().title == "Main St, refreshed" }
        assertEquals("Main St, refreshed", rows().first().title)
        assertEquals("1 Main St, refreshed", rows().single { it.rowType == EvStationDetailRowType.ITEM_ADDRESS }.title)
        assertEquals(7, rows().single { it.rowType == EvStationDetailRowType.ITEM_OPENING_HOURS }.openingSchedule!!.size)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        fun press(type: EvStationDetailRowType) = list.findViewHolderForAdapterPosition(rows().indexOfFirst { it.rowType == type })!!.itemView.performClick()
        press(EvStationDetailRowType.ITEM_ADDRESS)
        assertEquals("market://details?id=com.google.android.apps.maps", shadowOf(detail).nextStartedActivity.dataString)
        press(EvStationDetailRowType.ITEM_REPORT_ISSUE)
        val report = shadowOf(detail).nextStartedActivity
        assertEquals(EvRechargeFlowActivity::class.java.name, report.component!!.className)
        val params = report.getSerializableExtra("data") as EvRechargeFlowParams
        assertEquals(EvRechargeFlowNavigationState.REPORT_ISSUE_STEP_ONE to "s1", params.initialState to params.station!!.id)
    }

    /**
     * The filters opened from the tab: a row ticked and untapped again, a row ticked and a connector turned off are stored,
     * the tab searches with them under the EV back end's names and shows its chip, and they are kept when the filters open again.
     */
    @Test
    fun theFiltersChosenFromTheTabAreSearchedWithAndKeptWhenTheyOpenAgain() {
        val (screen, tab) = stationsTab()
        fun filters(): EvStationLocatorFiltersActivity {
            tab.binding.evStationLocatorFilter.getChildAt(0).performClick()
            val opened = shadowOf(screen).nextStartedActivityForResult
            assertEquals(2001, opened.requestCode)
            val filters = Robolectric.buildActivity(EvStationLocatorFiltersActivity::class.java, opened.intent).setup().get()
            waitFor { filters.findViewById<RecyclerView>(R.id.recycler)!!.adapter!!.itemCount == 7 }
            return filters
        }
        fun row(filters: EvStationLocatorFiltersActivity, position: Int): View {
            val list = filters.findViewById<RecyclerView>(R.id.recycler)!!
            list.measure(0, 0)
            list.layout(0, 0, 1080, 4000)
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }
        fun press(filters: EvStationLocatorFiltersActivity, view: View) {
            filters.viewModel.filtersUpdated = false
            view.performClick()
            waitFor { filters.viewModel.filtersUpdated }
        }
        fun ccs(filters: EvStationLocatorFiltersActivity) = ((row(filters, 3) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(PlugType.CCS.ordinal) as ShellChip

        val first = filters()
        press(first, row(first, 6))
        press(first, row(first, 6))
        press(first, row(first, 5))
        press(first, ccs(first).getChildAt(0))
        first.onBackPressed()
        shadowOf(screen).receiveResult(Intent(screen, EvStationLocatorFiltersActivity::class.java), shadowOf(first).resultCode, shadowOf(first).resultIntent)
        waitFor { searches.size == 2 }
        assertTrue(searches.last(), searches.last().contains("containsEvseStatuses") && searches.last().contains("containsConnectorTypes: [SAEJ1772, CHAdeMO]"))
        assertTrue(searches.last(), !searches.last().contains("GRL"))
        waitFor { tab.viewModel.chipList[0].state == ShellChip.State.SELECTED && tab.markers.size == 1 }
        // The tab's quick chips show the filters chosen there (its available chip).
        assertEquals(ShellChip.State.SELECTED, tab.viewModel.chipList[0].state)
        assertEquals(listOf("Main St"), tab.viewModel.ssManager.map { it.name })

        val again = filters()
        assertEquals(listOf(R.drawable.ic_checkbox_filled, R.drawable.ic_checkbox_outline),
            listOf(5, 6).map { (row(again, it) as ShellListComponent).trailIconResId })
        assertEquals(ShellChip.State.ENABLE, ccs(again).state)
    }

    /** The tab's info icon opens the charger id search: a typed charger's reference goes to the EV back end, and its station's detail opens. */
    @Test
    fun theChargerIdSearchFromTheTabAsksTheEvBackEndAndOpensTheChargersStation() {
        val (screen, tab) = stationsTab()
        tab.requireView().findViewById<View>(R.id.evStationLocatorInfo)!!.performClick()
        val search = Robolectric.buildActivity(EvStationLocatorManualFilterActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        search.findViewById<ShellIconEditText>(R.id.evStationLocatorManualFilterEditText)!!.text = "E-s1"
        search.findViewById<ViewGroup>(R.id.evStationLocatorManualFilterSubmitButton)!!.getChildAt(0).performClick()
        waitFor { shadowOf(search).peekNextStartedActivity() != null }
        assertTrue(references.toString(), references.single().contains("physicalReference: \\\"E-s1\\\""))
        val detail = shadowOf(search).nextStartedActivity
        assertEquals(EvStationLocatorDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("s1" to "E-s1", (detail.getSerializableExtra("data") as EvStationLocatorDetailParams).run { station!!.id to physicalReferenceSelected })
    }

    /** The tab's quick chips: Shell Recharge only searches again for Shell Recharge's stations; tapped again, for all. */
    @Test
    fun theQuickChipsSearchAgainWithTheirFilterAndTappedAgainWithout() {
        val (_, tab) = stationsTab()
        val chips = tab.binding.evStationLocatorScrollableChipsGroup
        waitFor { chips.adapter!!.itemCount == 3 }
        chips.measure(0, 0)
        chips.layout(0, 0, 1080, 400)
        val shellOnly = chips.findViewHolderForAdapterPosition(1)!!.itemView as ViewGroup
        shellOnly.getChildAt(0).performClick()
        waitFor { searches.size == 2 }
        assertTrue(searches.last(), searches.last().contains("GRL"))
        shellOnly.getChildAt(0).performClick()
        waitFor { searches.size == 3 }
        assertEquals(3, searches.size)
        assertTrue(searches.last(), !searches.last().contains("GRL"))
    }


    /** The home's EV card: its switch turned on asks for notifications, and either answer opens the EV home. */
    @Test
    fun theHomesEvSwitchOpensTheNotificationQuestionThenTheEvHome() {
        signIn()
        val screen = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val home = screen.supportFragmentManager.findFragmentByTag(HomeActivity.HOME_TAB) as HomeFragment
        home.binding.evSwitch.animationFinishedListener!!(true)
        val asked = shadowOf(screen).nextStartedActivity
        assertEquals(NotificationPermissionActivity::class.java.name, asked.component!!.className)
        // As a device hands it on: through a Parcel, so "data" is a copy of Screen.Initial, not the instance.
        val parcel = Parcel.obtain()
        asked.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val handed = Intent.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        assertTrue(handed.getSerializableExtra("data") is Screen.Initial)

        val question = Robolectric.buildActivity(NotificationPermissionActivity::class.java, handed).setup().get()
        // "No thanks".
        (question.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ShellFSDialog).onFSDialogListener!!.onSecondaryButtonClick()
        assertEquals(EvHomeActivity::class.java.name, shadowOf(question).nextStartedActivity?.component?.className)
    }
}
