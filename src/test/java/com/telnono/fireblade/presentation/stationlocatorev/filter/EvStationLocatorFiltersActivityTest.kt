/*
 * Runs the EV filters screen under Robolectric over the real EvStationRepositoryImpl, backed by
 * AppPreferencesStore on one SharedPreferences file, so whatever the screen stores can be read
 * back through searchFilters. screen() optionally stores a starting filter, binds the repository
 * and a configuration proxy in Koin, launches the activity and waits until the list has rows.
 * Tests then tap a row or chip and wait for the view model's filtersUpdated flag. After that they
 * check the stored filter and, through result(), that back finishes with RESULT_OK and the
 * EvFiltersUpdatedResult flag.
 */
package com.telnono.fireblade.presentation.stationlocatorev.filter

import com.shell.sitibv.motorist.america.start.idleUntil
import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.shell.sitibv.motorist.america.R
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.b2c.designsystem.chip.ShellChip
import com.telnono.b2c.designsystem.chip.ShellChipsGroup
import com.telnono.fireblade.domain.model.stationsev.EvConnectorSpeed
import com.telnono.fireblade.domain.model.stationsev.PlugType
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppPreferencesStore
import unnamed.EvStationLocatorFilter
import unnamed.EvStationRepository
import unnamed.EvStationRepositoryImpl
import unnamed.Success

/** The EV station locator's filters as the app starts them (its Koin, the screens' module), over the repository and the app's preferences store (the remote side is not called), with the market's configuration (flags off) faked. */
@RunWith(RobolectricTestRunner::class)
class EvStationLocatorFiltersActivityTest {
    /**
     * The same file is passed as both of AppPreferencesStore's arguments. The first test expects
     * no search filter stored in it when it starts.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("ev_filters_test", Context.MODE_PRIVATE)
    private val repository = EvStationRepositoryImpl(null, AppPreferencesStore(prefs, prefs))

    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    /**
     * A non-null search is saved before the activity starts, so the screen opens on it; null
     * leaves the store as it is.
     */
    private fun screen(search: EvStationLocatorFilter?): EvStationLocatorFiltersActivity {
        search?.let { repository.saveSearchFilters(it) }
        // Boolean-returning methods answer false, since a proxy handler's null for a primitive
        // return type throws NullPointerException.
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StaticConfigurationContract::class.java)) { _, method, _ ->
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as StaticConfigurationContract
        loadKoinModules(module {
            single<EvStationRepository> { repository }
            single { config }
        })
        val activity = Robolectric.buildActivity(EvStationLocatorFiltersActivity::class.java).setup().get()
        // Rows appear only once the use case's answer is posted, so the activity is returned after
        // the first ones.
        waitFor { rows(activity).adapter!!.itemCount > 0 }
        return activity
    }

    /**
     * The stored search filter when searchFilters is a Success holding one; null for any other
     * result or no stored filter.
     */
    private fun searchFilter() = (repository.searchFilters as? Success<*>)?.data as EvStationLocatorFilter?

    private fun rows(activity: Activity) = activity.findViewById<RecyclerView>(R.id.recycler)!!

    /** Use cases run off the main thread; their answers reach the screen through the main looper. */
    private fun waitFor(done: () -> Boolean) {
        idleUntil { done() }
    }

    /**
     * The default true means a missing extra reads as updated, so a false result only comes from
     * the screen setting it.
     */
    private fun result(activity: Activity): Boolean {
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        return shadowOf(activity).resultIntent.getBooleanExtra("EvFiltersUpdatedResult", true)
    }

    @Test
    fun theDefaultFiltersShowAndBackWithoutAChangeTellsTheLocatorNotToSearchAgain() {
        val activity = screen(null)

        // Seven rows with the default filters; the other tests use positions 1, 3 and 6.
        assertEquals(7, rows(activity).adapter!!.itemCount)
        activity.onBackPressed()

        assertFalse(result(activity))
        // Leaving without a change stores nothing.
        assertNull(searchFilter())
    }

    @Test
    fun aToggleChangesTheSearchFilterWhichIsStoredAndTheLocatorSearchesAgain() {
        // Starts with the first flag on, the second off and CCS chosen.
        val search = EvStationLocatorFilter(true, false, mutableListOf(PlugType.CCS), mutableListOf<Any>())
        val activity = screen(search)
        val list = rows(activity)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        // The row at position 6 flips onlyAvailableChargerPosts from false to true; the stored
        // filter keeps the first flag and CCS.
        list.findViewHolderForAdapterPosition(6)!!.itemView.performClick()
        // filtersUpdated turns true once the change is handled; before that the store may still
        // hold the starting filter.
        waitFor { activity.viewModel.filtersUpdated }

        val sent = searchFilter()!!
        assertTrue(sent.onlyShellRechargeStations)
        assertTrue(sent.onlyAvailableChargerPosts)
        assertEquals(listOf(PlugType.CCS), sent.connectors)
        activity.onBackPressed()
        assertTrue(result(activity))
    }

    /** The speeds' "All" chip resets a DC-only search: its speeds are cleared and stored, the "All" chip shown chosen. */
    @Test
    fun theAllSpeedsChipResetsTheDcOnlySpeed() {
        // Only SPEED_50KW is chosen, which shows as the second speed chip selected and the first,
        // All, enabled.
        val activity = screen(EvStationLocatorFilter(false, false, mutableListOf<Any>(), mutableListOf(EvConnectorSpeed.SPEED_50KW)))
        val list = rows(activity)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        val speeds = list.findViewHolderForAdapterPosition(1)!!.itemView as ShellChipsGroup
        assertEquals(listOf(ShellChip.State.ENABLE, ShellChip.State.SELECTED), speeds.chipsData.map { it.state })
        // Calls the group's listener directly with index 0, the All chip, and true.
        speeds.onChipClickListener!!(0, true)
        waitFor { activity.viewModel.filtersUpdated }

        assertEquals(emptyList<Any>(), searchFilter()!!.speeds)
        // Laid out again so the speed row is rebound from the new filter before its chips are
        // read.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        assertEquals(listOf(ShellChip.State.SELECTED, ShellChip.State.ENABLE),
            (list.findViewHolderForAdapterPosition(1)!!.itemView as ShellChipsGroup).chipsData.map { it.state })
        activity.onBackPressed()
        assertTrue(result(activity))
    }

    /** A chosen connector's chip tapped again turns it off (the connectors are filters, not one choice). */
    @Test
    fun aChosenConnectorsChipTappedAgainTurnsItOff() {
        val activity = screen(EvStationLocatorFilter(false, false, mutableListOf(PlugType.CCS), mutableListOf<Any>()))
        val list = rows(activity)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        val connectors = list.findViewHolderForAdapterPosition(3)!!.itemView as ShellChipsGroup
        // The group's first child holds the connector chips by PlugType ordinal, so CCS.ordinal
        // picks the CCS chip.
        val ccs = (connectors.getChildAt(0) as ViewGroup).getChildAt(PlugType.CCS.ordinal) as ShellChip
        assertEquals(ShellChip.State.SELECTED, ccs.state)
        // Clicking the selected CCS chip removes it from connectors, leaving the list empty.
        ccs.getChildAt(0).performClick()
        waitFor { activity.viewModel.filtersUpdated }

        assertEquals(emptyList<Any>(), searchFilter()!!.connectors)
    }
}
