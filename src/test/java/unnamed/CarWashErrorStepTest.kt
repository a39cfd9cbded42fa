/*
 * Drives the car wash balance and start flows under Robolectric to their error step and checks
 * that step. Each test puts the flow's params under the "data" extra, builds the activity, and
 * idles the main looper so the step's fragment transaction runs. It then reads the one
 * FullscreenDialogFragment's texts, buttons, screen title or analytics. The start-flow tests only
 * create the activity first, then set the navigator's state and the presenter's fields by hand
 * before starting it. Koin is stopped after every test.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import com.shell.sitibv.motorist.america.R
import com.telnono.fireblade.presentation.beaconcarwash.flows.BeaconCarWashNavigationState
import com.telnono.fireblade.presentation.beaconcarwash.flows.addbalance.BeaconCarWashBalanceFlowActivity
import com.telnono.fireblade.presentation.beaconcarwash.flows.startflow.BeaconCarWashStartFlowActivity
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashPurchasedProductViewModelProvider
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashPurchasedProductViewModelType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.lang.reflect.Proxy
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The car wash flows' error step (FullscreenDialogFragment) as the app opens it: the balance flow started at an error. */
@RunWith(RobolectricTestRunner::class)
class CarWashErrorStepTest {
    @After
    fun endProcess() {
        // This clears the global Koin context, so modules loaded by one test (such as the
        // analytics fake) are not seen by the next test.
        GlobalContext.stopKoin()
    }

    @Test
    fun aFlowErrorOpenedByItsCodeShowsTheGenericTextsAndItsCloseEndsTheFlow() {
        // The flow opens at NO_STATION_FOUND_ERROR with the code "CW-404", which the step does not
        // match to specific texts. That is why the generic texts are expected.
        val intent = Intent().setClassName("com.shell.sitibv.motorist.america", BeaconCarWashBalanceFlowActivity::class.java.name)
            .putExtra("data", BeaconCarWashBalanceFlowParams(BeaconCarWashNavigationState.NO_STATION_FOUND_ERROR, null, "CW-404", 2))
        val screen = Robolectric.buildActivity(BeaconCarWashBalanceFlowActivity::class.java, intent).setup().get()
        // The error step is added by a transaction posted to the main looper, so nothing is
        // attached until the looper is idled.
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails if the flow shows no error step or more than one.
        val step = screen.supportFragmentManager.fragments.filterIsInstance<FullscreenDialogFragment>().single()
        // assertSame checks that the step works on the presenter's own navigation2 object, not an
        // equal one.
        assertSame(screen.presenter.navigation2, step.viewModel.dialogState)
        // The code from the params becomes the step's screen title. The analytics test shows the
        // same title being reported.
        assertEquals("CW-404", step.viewModel.dialogState.screenTitle)
        assertTrue(step.binding.dialog.viewModel!!.showCloseButton)
        // Opened by its code alone, the step shows the generic car wash error's texts.
        assertEquals(screen.getString(R.string.car_wash_firebase_error_title), step.binding.dialog.viewModel!!.titleText)
        assertEquals(screen.getString(R.string.car_wash_firebase_error_body), step.binding.dialog.viewModel!!.subTitleText)

        // The listener is called directly rather than through a view click. Close must finish the
        // whole flow activity.
        step.binding.dialog.onFSDialogListener!!.onCloseButtonClick()
        assertTrue(screen.isFinishing)
    }

    /** The no station found error's link opens the participating stations: the station locator with the car washes. */
    @Test
    fun theNoStationFoundErrorsLinkOpensTheCarWashLocator() {
        // With the code "no_station_found" the step gets its own texts and a tertiary link, unlike
        // "CW-404" above.
        val intent = Intent().setClassName("com.shell.sitibv.motorist.america", BeaconCarWashBalanceFlowActivity::class.java.name)
            .putExtra("data", BeaconCarWashBalanceFlowParams(BeaconCarWashNavigationState.NO_STATION_FOUND_ERROR, null, "no_station_found", 2))
        val screen = Robolectric.buildActivity(BeaconCarWashBalanceFlowActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val step = screen.supportFragmentManager.fragments.filterIsInstance<FullscreenDialogFragment>().single()
        assertEquals(screen.getString(R.string.car_wash_no_station_found_link), step.binding.dialog.viewModel!!.tertiaryButtonText)
        step.binding.dialog.onFSDialogListener!!.onTertiaryButtonClick()
        // Only the simple class name is compared, so the locator's package does not matter.
        assertEquals("StationLocatorActivity", shadowOf(screen).nextStartedActivity.component!!.className.substringAfterLast('.'))
    }

    @Test
    fun theErrorStepReportsItsScreenAsItResumesAsCarWash() {
        val screens = mutableListOf<String>()
        // The fake is loaded before the activity is built, so the step resolves this
        // AnalyticsClient and not the app's one.
        loadKoinModules(module {
            // Every method of the fake answers null. Only trackScreen is recorded, as its first
            // argument followed by the second argument's toString.
            single<AnalyticsClient> { Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsClient::class.java)) { _, method, args ->
                if (method.name == "trackScreen") screens += "${args[0]} ${args[1]}"
                null
            } as AnalyticsClient }
        })
        val intent = Intent().setClassName("com.shell.sitibv.motorist.america", BeaconCarWashBalanceFlowActivity::class.java.name)
            .putExtra("data", BeaconCarWashBalanceFlowParams(BeaconCarWashNavigationState.NO_STATION_FOUND_ERROR, null, "CW-404", 2))
        Robolectric.buildActivity(BeaconCarWashBalanceFlowActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()

        // The expected entry is the code used as the screen name, with a map that tags the screen
        // as car wash. On failure, the message lists everything tracked.
        assertTrue(screens.toString(), screens.contains("CW-404 {shellapp_cvp=Car Wash}"))
    }

    @Test
    fun aStartErrorWithAReplacementCodeShowsItsStateWhoseLinkShowsThePasssNewCode() {
        // The replacement code step's user store is encrypted with the device's key store, which Robolectric lacks.
        com.shell.sitibv.motorist.america.start.DeviceKeyStore.install()
        // The product's code "1234" is the key under which the pass is registered further down.
        // The replacement lookup goes by this code.
        val product = BeaconCarWashPurchasedProductViewModel("Ultimate wash", BeaconCarWashPurchasedProductViewModelType.CAR_WASH, "1234", null, null,
            false, null, false, "", BeaconCarWashPurchasedProductViewModelProvider.KESSELTRONICS, "", "", null, null, false, null, false, null)
        val station = Station("st-1", null, "Shell st-1", "1 Main St", null, null, emptyList(), emptyList(), 1.0, 2.0, null, "US", null, null)
        val intent = Intent().setClassName("com.shell.sitibv.motorist.america", BeaconCarWashStartFlowActivity::class.java.name)
            .putExtra("data", BeaconCarWashStartFlowParams(null, false, station, product, 1))
        // The activity is only created, so the start flow's first step is not shown yet. The state
        // and fields below can be set first.
        val flow = Robolectric.buildActivity(BeaconCarWashStartFlowActivity::class.java, intent).create()
        val screen = flow.get()
        val navigator = screen.presenter.navigator as BeaconCarWashStartFlowNavigator
        // Setting START_CAR_WASH makes the error arrive as if from the start step. The step's link
        // later moves this same navigator to REPLACEMENT_CODE.
        navigator.state = BeaconCarWashNavigationState.START_CAR_WASH
        // Created only (as above): the flow's start params as its start hands them to the host.
        screen.presenter.station = station
        screen.presenter.viewModel = product

        // The error is navigated to only after start(), so the step is added to a started
        // activity.
        flow.start()
        // The beacon step's E2xx/E3xx start error.
        screen.presenter.navigateTo(BeaconCarWashError("start_wash_error_with_replace_code", null, null))
        shadowOf(Looper.getMainLooper()).idle()

        val step = screen.supportFragmentManager.fragments.filterIsInstance<FullscreenDialogFragment>().single()
        val shown = step.binding.dialog.viewModel!!
        assertEquals(screen.getString(R.string.car_wash_beacon_error_replacement_title), shown.titleText)
        assertEquals(screen.getString(R.string.car_wash_beacon_error_replacement_body), shown.subTitleText)
        // For this error the screen title is fixed text, unlike "CW-404", where the code itself
        // became the title.
        assertEquals("Car Wash Start Error With Replacement Code", step.viewModel.dialogState.screenTitle)
        // Its link asks the car wash service (its stand-in, holding the user's pass) for the pass's replacement code, which the step shows.
        (GlobalContext.get().get<BeaconCarWashApi>() as CarWashServiceStandIn).passes["1234"] =
            com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashBalanceProductFirebaseEntity(codeNumber = "1234", status = "codeGood")
        step.binding.dialog.onFSDialogListener!!.onTertiaryButtonClick()
        // This runs the transaction that shows the replacement step, so the state check and the
        // fragment lookup see it.
        screen.supportFragmentManager.executePendingTransactions()
        assertEquals(BeaconCarWashNavigationState.REPLACEMENT_CODE, navigator.state)
        val replacement = screen.supportFragmentManager.fragments.filterIsInstance<BeaconCarWashReplacementCodeFragment>().single().binding
        // The replacement code arrives asynchronously. idleUntil keeps running the main looper
        // until the field has text.
        com.shell.sitibv.motorist.america.start.idleUntil { replacement.codeNumber.text.isNotEmpty() }
        // fromString throws if the shown text is not in UUID form. This checks that the shown code
        // is not the pass number "1234".
        java.util.UUID.fromString(replacement.codeNumber.text.toString())
        // Its OK ends the flow.
        replacement.okButton.getChildAt(0).performClick()
        // Clicking the first child of the OK button must finish the flow activity.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aStartFailureShowsTheStartFlowsErrorInTheStep() {
        val product = BeaconCarWashPurchasedProductViewModel("Ultimate wash", BeaconCarWashPurchasedProductViewModelType.CAR_WASH, "1234", null, null,
            false, null, false, "", BeaconCarWashPurchasedProductViewModelProvider.KESSELTRONICS, "", "", null, null, false, null, false, null)
        val station = Station("st-1", null, "Shell st-1", "1 Main St", null, null, emptyList(), emptyList(), 1.0, 2.0, null, "US", null, null)
        val intent = Intent().setClassName("com.shell.sitibv.motorist.america", BeaconCarWashStartFlowActivity::class.java.name)
            .putExtra("data", BeaconCarWashStartFlowParams(null, false, station, product, 1))
        // Created only: the flow's own first step (the start screen) needs back ends a test doesn't have.
        val flow = Robolectric.buildActivity(BeaconCarWashStartFlowActivity::class.java, intent).create()
        val screen = flow.get()
        (screen.presenter.navigator as BeaconCarWashStartFlowNavigator).state = BeaconCarWashNavigationState.START_CAR_WASH

        // The error is handled while the activity is only created. The step appears once start()
        // runs and the looper is idled.
        screen.presenter.handleError(BeaconCarWashError("CW-500", "The wash could not start.", "Something went wrong"))
        flow.start()
        shadowOf(Looper.getMainLooper()).idle()

        val step = screen.supportFragmentManager.fragments.filterIsInstance<FullscreenDialogFragment>().single()
        // The header is read from its TextView, which shows the error's third argument. The body
        // is its second argument.
        assertEquals("Something went wrong", step.binding.dialog.bindingDialog.shellFsDialogHeaderTextView.text.toString())
        assertEquals("The wash could not start.", step.binding.dialog.viewModel!!.subTitleText)
    }

    @Test
    fun theStartFlowStoppedAndStartedOnAnErrorStepStaysThere() {
        val product = BeaconCarWashPurchasedProductViewModel("Ultimate wash", BeaconCarWashPurchasedProductViewModelType.CAR_WASH, "1234", null, null,
            false, null, false, "", BeaconCarWashPurchasedProductViewModelProvider.KESSELTRONICS, "", "", null, null, false, null, false, null)
        val intent = Intent().setClassName("com.shell.sitibv.motorist.america", BeaconCarWashStartFlowActivity::class.java.name)
            .putExtra("data", BeaconCarWashStartFlowParams(null, false, Station("st-1", null, "Shell st-1", "1 Main St", null, null, emptyList(), emptyList(), 1.0, 2.0, null, "US", null, null), product, 1))
        val flow = Robolectric.buildActivity(BeaconCarWashStartFlowActivity::class.java, intent).create()
        val navigator = flow.get().presenter.navigator as BeaconCarWashStartFlowNavigator
        // The state is set before the first start, as if the flow had already reached the manual
        // code error.
        navigator.state = BeaconCarWashNavigationState.START_CAR_WASH_ERROR_WITH_MANUAL_CODE

        // The screen's lifecycle is not the error step's link (replacement code) nor its dismissal (the start step).
        flow.start().stop().restart().start()
        // Idling lets any navigation posted during the restart run before the state is checked.
        shadowOf(Looper.getMainLooper()).idle()

        // The navigator must still hold the error state after the stop/restart/start cycle.
        assertEquals(BeaconCarWashNavigationState.START_CAR_WASH_ERROR_WITH_MANUAL_CODE, navigator.state)
    }
}
