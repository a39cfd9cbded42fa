/*
 * Runs the charger id search screen end to end in one test. Koin gets a proxy station repository
 * and a configuration proxy, the activity is built, and the test types ids into the edit text and
 * taps the submit button. getStationByLocation answers with the station only for US*BLK*E1, and
 * every other call gets EmptyResult. The first search therefore opens the detail screen and the
 * second shows the error dialog. The steps share one activity and run in order, each waiting on a
 * visible result before asserting.
 */
package com.telnono.fireblade.presentation.stationlocatorev.manualfilter

import com.shell.sitibv.motorist.america.start.idleUntil
import android.os.Looper
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.fireblade.domain.model.stationsev.EvStation
import com.telnono.fireblade.presentation.stationlocatorev.detail.EvStationLocatorDetailActivity
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.shell.sitibv.motorist.america.R
import com.telnono.b2c.designsystem.button.ShellPrimaryButton
import com.telnono.b2c.designsystem.edittext.ShellIconEditText
import unnamed.EmptyResult
import unnamed.EvStationLocatorDetailParams
import unnamed.EvStationRepository
import unnamed.PhysicalReferenceParams
import unnamed.Success

/** The EV charger id search as the app builds it (its Koin): a typed EVSE id, searched, opens its station; an unknown one the error, which its button closes. */
@RunWith(RobolectricTestRunner::class)
class EvStationLocatorManualFilterActivityTest {

    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    /**
     * Polls a condition that changes only once answers posted to the main looper have run.
     */
    private fun waitFor(done: () -> Boolean) {
        idleUntil { done() }
    }

    @Test
    fun aKnownChargerOpensItsStationAndAnUnknownOneShowsTheError() {
        val station = EvStation("s1", "Main St", "1 Main St", "America/New_York", "NY", "US", 40.0, -74.0,
            null, emptyList(), 0f, null, "Blink", "BLK", null)
        // The EV back end: the station of the charger US*BLK*E1, none for any other.
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EvStationRepository::class.java)) { _, method, args ->
            if (method.name == "getStationByLocation" && (args[0] as PhysicalReferenceParams).physicalReference == "US*BLK*E1") Success(station, null)
            else EmptyResult<Any>(0)
        } as EvStationRepository
        // The market's configuration (no EV look) is bound once a market is stored.
        val market = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StaticConfigurationContract::class.java)) { _, method, _ ->
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as StaticConfigurationContract
        loadKoinModules(module { single { repository }; single { market } })
        // setup() brings the activity to resumed, so its views exist for the lookups below.
        val activity = Robolectric.buildActivity(EvStationLocatorManualFilterActivity::class.java).setup().get()
        val viewModel = activity.viewModel
        val field = activity.findViewById<ShellIconEditText>(R.id.evStationLocatorManualFilterEditText)!!
        val search = activity.findViewById<ShellPrimaryButton>(R.id.evStationLocatorManualFilterSubmitButton)!!

        // The typed charger id: its station's full detail, that charger first.
        field.text = "US*BLK*E1"
        // The button's first child receives the click.
        search.getChildAt(0).performClick()
        // peek leaves the recorded start in place for nextStartedActivity below.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(EvStationLocatorDetailActivity::class.java.name, detail.component?.className)
        val params = detail.getSerializableExtra("data") as EvStationLocatorDetailParams
        // The typed id becomes the selected physical reference, and the detail is asked to show
        // all details.
        assertEquals("US*BLK*E1", params.physicalReferenceSelected)
        assertTrue(params.showAllDetails)

        // An unknown id: the error, whose button closes it.
        field.text = "XX*0"
        search.getChildAt(0).performClick()
        // Looked up before the answer arrives; waitFor then polls its visibility.
        val dialog = activity.findViewById<android.view.View>(R.id.evStationLocatorManualFilterDialog)!!
        waitFor { dialog.visibility == android.view.View.VISIBLE }
        // The view model's state must agree with the visible dialog.
        assertTrue((viewModel.uiState.value as unnamed.EvManualFilterScreenUIState).content!!.isDialogVisible)
        // The dialog's primary sticky button, clicked through its first child, hides it. The
        // assert expects GONE, not INVISIBLE.
        dialog.findViewById<android.view.ViewGroup>(R.id.shellStickyButtonsPrimaryButton)!!.getChildAt(0).performClick()
        waitFor { dialog.visibility != android.view.View.VISIBLE }
        assertEquals(android.view.View.GONE, dialog.visibility)

        // The top bar's back closes the search.
        activity.findViewById<android.view.View>(R.id.evStationLocatorManualFilterTopBar)!!.findViewById<android.view.View>(R.id.navigationIcon)!!.performClick()
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }
}
