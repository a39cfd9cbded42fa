package com.telnono.fireblade.presentation.stationlocatorev.filter

import android.app.Activity
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.shell.sitibv.motorist.america.R
import com.telnono.fireblade.domain.executor.DataStatus
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.fireblade.domain.model.stationsev.PlugType
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.EmptyResult
import unnamed.EvStationLocatorFilter
import unnamed.EvStationRepository
import unnamed.Success

/** The EV station locator's filters as the app starts them (its Koin, the screens' module), with the stored filters and the market's configuration (flags off) faked. */
@RunWith(RobolectricTestRunner::class)
class EvStationLocatorFiltersActivityTest {
    private val stored = java.util.concurrent.CopyOnWriteArrayList<EvStationLocatorFilter>()

    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    private fun screen(saved: EvStationLocatorFilter, search: EvStationLocatorFilter?): EvStationLocatorFiltersActivity {
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EvStationRepository::class.java)) { _, method, args ->
            when (method.name) {
                "getSavedFilters" -> Success(saved, DataStatus.LOCAL)
                "getSearchFilters" -> if (search != null) Success(search, DataStatus.LOCAL) else EmptyResult(0)
                "saveSearchFilters" -> { stored += args[0] as EvStationLocatorFilter; Success(Unit, DataStatus.LOCAL) }
                else -> null
            }
        } as EvStationRepository
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StaticConfigurationContract::class.java)) { _, method, _ ->
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as StaticConfigurationContract
        loadKoinModules(module {
            single { repository }
            single { config }
        })
        val activity = Robolectric.buildActivity(EvStationLocatorFiltersActivity::class.java).setup().get()
        waitFor { rows(activity).adapter!!.itemCount > 0 }
        return activity
    }

    private fun rows(activity: Activity) = activity.findViewById<RecyclerView>(R.id.recycler)!!

    /** Use cases run off the main thread; their answers reach the screen through the main looper. */
    private fun waitFor(done: () -> Boolean) {
        var waited = 0
        while (!done() && waited++ < 200) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun result(activity: Activity): Boolean {
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        return shadowOf(activity).resultIntent.getBooleanExtra("EvFiltersUpdatedResult", true)
    }

    @Test
    fun theSavedFiltersShowAndBackWithoutAChangeTellsTheLocatorNotToSearchAgain() {
        val activity = screen(EvStationLocatorFilter(false, true, mutableListOf(PlugType.CCS), mutableListOf<Any>()), null)

        assertEquals(7, rows(activity).adapter!!.itemCount)
        activity.onBackPressed()

        assertFalse(result(activity))
        assertTrue(stored.isEmpty())
    }

    @Test
    fun aToggleChangesTheSearchFilterWhichIsStoredAndTheLocatorSearchesAgain() {
        val search = EvStationLocatorFilter(true, false, mutableListOf(PlugType.CCS), mutableListOf<Any>())
        val activity = screen(EvStationLocatorFilter(false, false, mutableListOf<Any>(), mutableListOf<Any>()), search)
        val list = rows(activity)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(6)!!.itemView.performClick()
        waitFor { stored.isNotEmpty() }

        val sent = stored.single()
        assertTrue(sent.onlyShellRechargeStations)
        assertTrue(sent.onlyAvailableChargerPosts)
        assertEquals(listOf(PlugType.CCS), sent.connectors)
        activity.onBackPressed()
        assertTrue(result(activity))
    }
}
