/*
 * Robolectric tests of the station locator activity. open() installs the key store, binds a Proxy
 * static configuration whose station locator holds a default map region, builds the activity and
 * idles the main looper. The tests find the tab fragment by its tag and then check three things:
 * that the filter button opens the filters, how a location prompt's buttons look, and the car wash
 * info screen, which is built from the captured intent and closed from its top bar.
 */
package com.telnono.fireblade.presentation.stationlocator

import android.os.Looper
import com.shell.sitibv.motorist.america.R
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Coordinate
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.DefaultRegion
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StationLocator
import com.telnono.b2c.designsystem.button.ShellPrimaryButton
import com.telnono.b2c.designsystem.topbar.ShellTopBar
import com.telnono.fireblade.presentation.stationlocator.carwash.CarWashStationLocatorInfoActivity
import com.telnono.fireblade.presentation.stationlocator.filter.StationLocatorFiltersActivity
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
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
import unnamed.FilterBottomSheet
import unnamed.LocationPromptContent
import unnamed.ShellDialogViewModel
import unnamed.WelcomeScreenView

/** The station locator as the app starts it (its Koin, the screens' module): the screen, its map tab and its routes. */
@RunWith(RobolectricTestRunner::class)
class StationLocatorActivityTest {

    @After
    fun endProcess() {
        // Stops the global Koin context that each test's application started, so the next test
        // starts clean.
        GlobalContext.stopKoin()
    }

    private fun open(): StationLocatorActivity {
        DeviceKeyStore.install()
        // Two corners, (24, -125) and (49, -66), handed to the station locator as its default
        // region.
        val region = DefaultRegion(Coordinate(24.0, -125.0), Coordinate(49.0, -66.0))
        // The market's configuration (the map's default region) is bound once a market is stored.
        loadKoinModules(module {
            single {
                // getStationLocator answers with the region, and boolean methods answer false
                // because a null return for a primitive type would make the Proxy throw on
                // unboxing. Every other method answers null.
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StaticConfigurationContract::class.java)) { _, method, _ ->
                    if (method.name == "getStationLocator") StationLocator(region) else if (method.returnType == Boolean::class.javaPrimitiveType) false else null
                } as StaticConfigurationContract
            }
        })
        val activity = Robolectric.buildActivity(StationLocatorActivity::class.java).setup().get()
        // Idling runs any work posted during setup before the tests look for the tab fragment.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun theFilterButtonOpensTheFiltersForTheirResult() {
        val activity = open()
        // The !! fails the test at once if no fragment carries that tag.
        val tab = activity.supportFragmentManager.findFragmentByTag("StationLocatorTabFragment")!!
        assertTrue(activity.getPresenter() is unnamed.StationLocatorHostPresenter)

        // The filter button is a container, and its first child takes the click.
        tab.requireView().findViewById<android.view.ViewGroup>(R.id.stationLocatorFilter)!!.getChildAt(0).performClick()

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(StationLocatorFiltersActivity::class.java.name, started.intent.component?.className)
        // The filters are expected to be started for a result under request code 1001.
        assertEquals(1001, started.requestCode)
    }

    @Test
    fun theLocationPromptTakesTheAppsButtonLook() {
        val activity = open()
        val tab = activity.supportFragmentManager.findFragmentByTag("StationLocatorTabFragment") as WelcomeScreenView
        // Shows the default prompt, and idling commits the sheet so that it can be found.
        tab.showLocationDialog(LocationPromptContent.LocationPrompt.DEFAULT)
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if no sheet or more than one sheet is showing.
        val prompt = activity.supportFragmentManager.fragments.filterIsInstance<FilterBottomSheet>().single()
        // Without EV in the market the app's buttons are yellow (ConfigToggle's teal look is off).
        val params = prompt.requireArguments().getSerializable("params") as ShellDialogViewModel
        assertEquals(ShellPrimaryButton.ButtonType.YELLOW, params.stickyButtonsViewModel?.primaryButtonType)
    }

    @Test
    fun theTopBarsInfoOpensTheCarWashInfoAndItsTopBarGoesBack() {
        val locator = open()
        // The top bar's primary action icon is expected to start the car wash info screen.
        locator.findViewById<ShellTopBar>(R.id.stationLocatorTopBar)!!.findViewById<android.view.View>(R.id.primaryActionIcon)!!.performClick()
        val info = shadowOf(locator).nextStartedActivity
        assertEquals(CarWashStationLocatorInfoActivity::class.java.name, info.component?.className)
        // The info screen is built from the captured intent, as the system would start it.
        val activity = Robolectric.buildActivity(CarWashStationLocatorInfoActivity::class.java, info).setup().get()
        // Its two rows tell the locator's participating and non-participating car washes.
        assertEquals(activity.getString(R.string.car_wash_locator_participating), activity.findViewById<
            com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent>(R.id.infoParticipatingStation)!!.titleText)
        assertEquals(activity.getString(R.string.car_wash_locator_non_participating), activity.findViewById<
            com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent>(R.id.infoNonParticipatingStation)!!.titleText)
        // The info screen's navigation icon is expected to finish it.
        activity.findViewById<ShellTopBar>(R.id.carWashStationLocatorInfoTopBar)!!.findViewById<android.view.View>(R.id.navigationIcon)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
