package com.telnono.fireblade.presentation.run

import com.shell.sitibv.motorist.america.start.idleUntil
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.view.View
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.shell.sitibv.motorist.america.start.texts
import com.telnono.fireblade.presentation.beaconcarwash.renewal.BeaconCarWashSubscriptionRenewalActivity
import com.telnono.fireblade.presentation.confirmation.RegistrationConfirmationActivity
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog
import com.telnono.fireblade.presentation.pin.entryPoint.PinFlowActivity
import com.telnono.fireblade.presentation.profiledetails.edit.EditProfileActivity
import com.telnono.fireblade.presentation.beaconcarwash.flows.startflow.BeaconCarWashStartFlowActivity
import com.telnono.fireblade.presentation.beaconcarwash.flows.BeaconCarWashNavigationState
import com.telnono.fireblade.presentation.beaconcarwash.flows.addbalance.BeaconCarWashBalanceFlowActivity
import com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashBalanceProductFirebaseEntity
import com.telnono.b2c.designsystem.edittext.ShellIconEditText
import com.telnono.b2c.designsystem.button.ShellMainButton
import com.telnono.fireblade.presentation.fuelrewards.registerphone.FuelRewardsPhoneRegistrationActivity
import com.telnono.fireblade.presentation.softUpdate.SoftUpdateActivity
import com.telnono.fireblade.presentation.stationlocator.StationLocatorActivity
import com.telnono.b2c.designsystem.fab.ShellFAB
import com.telnono.fireblade.presentation.uspayments.USPaymentsMainActivity
import com.telnono.navigation.generated.NavigationResolver
import com.telnono.navigation.generated.RouteResolver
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
import com.telnono.fireblade.presentation.navigation.BackstackPolicy
import com.telnono.fireblade.presentation.navigation.TransitionAnimationType
import unnamed.BeaconCarWashApi
import unnamed.BeaconCarWashBalanceFlowParams
import unnamed.BeaconCarWashSubscriptionRenewalParams
import unnamed.CarWashServiceStandIn
import unnamed.ListFragment
import unnamed.CarWashRouter
import unnamed.FragmentNavigator
import unnamed.FullscreenDialogFragment
import unnamed.UsPaymentsErrorFragment
import unnamed.PaymentsTutorialFragment
import unnamed.RegistrationConfirmationParams
import unnamed.ShellFSDialogViewModel
import unnamed.SessionController
import unnamed.SettingsStore

/** Screens as their routes open them, through the app's Koin with the US market stored. */
@RunWith(RobolectricTestRunner::class)
class ScreensComeUpTest {

    @Before
    fun market() {
        DeviceKeyStore.install()
        GlobalContext.get().get<SettingsStore>().apply { setStoredCountry("US"); commit() }
    }

    @After
    fun tearDown() {
        GlobalContext.stopKoin()
    }

    /** The screen [route] opens (with [data]), built as the system would, once [ready] holds for it: what the caller reads next, which the screen's start may bring off the main thread. */
    private fun open(route: String, data: java.io.Serializable? = null, ready: (Activity) -> Boolean): Activity {
        val intent = Intent(RuntimeEnvironment.getApplication(), NavigationResolver.getScreen(route).java)
        data?.let { intent.putExtra("data", it) }
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(intent.component!!.className.let { Class.forName(it) } as Class<Activity>, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        idleUntil { ready(activity) }
        return activity
    }

    /** The PIN flow's module no longer unloads the app's local payment store when the flow ends: payments open after it. */
    @Test
    fun thePaymentsFlowOpensAfterThePinFlowHasClosed() {
        Robolectric.buildActivity(PinFlowActivity::class.java).setup().pause().stop().destroy()
        val host = open(RouteResolver.goToUSPaymentsFlowFromHomeScreen()!!.single()) { true } as USPaymentsMainActivity
        idleUntil { host.supportFragmentManager.findFragmentByTag("USPaymentsTutorial") != null }
        assertTrue(host.supportFragmentManager.findFragmentByTag("USPaymentsTutorial") is PaymentsTutorialFragment)
    }

    /** The soft update asks for the update and stores when it was shown, so the splash waits before asking again. */
    @Test
    fun theSoftUpdateShowsItsDialogAndStoresWhenItWasShown() {
        val screen = open("SoftUpdateActivity") { it.getString(R.string.soft_update_dialog_title) in texts(it.window.decorView) } as SoftUpdateActivity
        assertTrue(texts(screen.window.decorView).toString(), screen.getString(R.string.soft_update_dialog_title) in texts(screen.window.decorView))
        idleUntil { GlobalContext.get().get<SessionController>().offset > 0 }
        assertTrue(GlobalContext.get().get<SessionController>().offset > 0)
    }

    /** The car wash price renewal shows its notice with the subscription's current price. */
    @Test
    fun theCarWashRenewalNoticeComesUpWithItsTitle() {
        val screen = open("BeaconCarWashSubscriptionRenewalActivity", BeaconCarWashSubscriptionRenewalParams("9.99")) {
                    it.getString(R.string.cw_subscription_price_update_title) in texts(it.window.decorView) } as BeaconCarWashSubscriptionRenewalActivity
        assertTrue(texts(screen.window.decorView).toString(),
                screen.getString(R.string.cw_subscription_price_update_title) in texts(screen.window.decorView))
    }

    /**
     * With the device's location services off, the car wash locator's map (the presenter's map mode, which checks them as it
     * starts) turns its locate button to location disabled.
     */
    @Test
    fun theStationMapShowsLocationDisabledWhenLocationServicesAreOff() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(false)
        val screen = open("StationLocatorActivity", unnamed.CarWashFilterAction.INSTANCE.invoke(Any()) as java.io.Serializable) {
            (it as StationLocatorActivity).supportFragmentManager.findFragmentByTag("StationLocatorTabFragment")?.view != null } as StationLocatorActivity
        val fab = screen.supportFragmentManager.findFragmentByTag("StationLocatorTabFragment")!!
            .requireView().findViewById<ShellFAB>(R.id.stationLocatorFAB)!!
        idleUntil { fab.fabImageResource == R.drawable.ic_location_disabled }
        assertEquals(R.drawable.ic_location_disabled, fab.fabImageResource)
        assertEquals(app.getColor(R.color.red), fab.iconColor)
    }

    /** A payments step that leaves the back handling to the host (the error step) survives the host going to the background. */
    @Test
    fun thePaymentsErrorStepOutlivesTheHostGoingToTheBackground() {
        val intent = Intent(RuntimeEnvironment.getApplication(), USPaymentsMainActivity::class.java)
        val controller = Robolectric.buildActivity(USPaymentsMainActivity::class.java, intent).setup()
        val host = controller.get()
        FragmentNavigator.NavigationHelpers.navigateToScreen(host, "USPaymentsError", true, BackstackPolicy.REGULAR, null, TransitionAnimationType.NONE)
        host.supportFragmentManager.executePendingTransactions()
        assertTrue(host.supportFragmentManager.findFragmentByTag("USPaymentsError") is UsPaymentsErrorFragment)
        controller.pause().stop().start().resume()
        assertTrue(!host.isFinishing)
    }

    /** The profile edit comes up with its title; without a signed-in SSO session a name typed and saved fails, and the error screen opens. */
    @Test
    fun theProfileEditComesUpAndANameSavedWithoutASessionOpensTheErrorScreen() {
        val screen = open("EditProfileActivity") {
            // The title, and the stored profile's load answered (without a session its error screen started), which would refill the name typed below.
            it.getString(R.string.my_profile_details_title) in texts(it.window.decorView) &&
                (shadowOf(it).peekNextStartedActivity() != null || it.findViewById<ShellIconEditText>(R.id.editProfileNameEditText)!!.text.isNotEmpty()) } as EditProfileActivity
        assertTrue(texts(screen.window.decorView).toString(), screen.getString(R.string.my_profile_details_title) in texts(screen.window.decorView))
        screen.findViewById<ShellIconEditText>(R.id.editProfileNameEditText)!!.text = "Ann"
        com.shell.sitibv.motorist.america.start.press(screen.findViewById(R.id.editProfilePrimaryButton)!!)
        val error = NavigationResolver.getScreen(RouteResolver.goToSomethingWentWrongFromEditProfileScreen()!!.single()).java.name
        var started: Intent? = null
        idleUntil { started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: started; started?.component?.className == error }
        assertEquals(error, started?.component?.className)
    }

    /** The Fuel Rewards phone registration comes up; a ten-digit number sent without a signed-in session shows its error dialog. */
    @Test
    fun thePhoneRegistrationComesUpAndANumberSentWithoutASessionShowsItsErrorDialog() {
        val screen = open("FuelRewardsPhoneRegistrationActivity") { it.getString(R.string.logged_in_missing_phone_number_screen_title) in texts(it.window.decorView) }
                as FuelRewardsPhoneRegistrationActivity
        assertTrue(texts(screen.window.decorView).toString(),
                screen.getString(R.string.logged_in_missing_phone_number_screen_title) in texts(screen.window.decorView))
        screen.findViewById<ShellIconEditText>(R.id.fuelRewardsPhoneRegistrationEditText)!!.text = "5551234567"
        screen.findViewById<ShellMainButton>(R.id.fuelRewardsPhoneRegistrationContinueButton)!!.let { it.clickListener!!.onClick(it) }
        val error = screen.getString(R.string.fuel_rewards_sign_in_no_phone_attached_generic_error_title)
        idleUntil { error in texts(screen.window.decorView) }
        assertTrue(texts(screen.window.decorView).toString(), error in texts(screen.window.decorView))
    }

    /** The registration confirmation comes up from its deep link's route; its confirm button takes a user who doesn't pay to the welcome and closes. */
    @Test
    fun theRegistrationConfirmationComesUpAndItsConfirmOpensTheWelcome() {
        val screen = open(RouteResolver.goToRegistrationConfirmationScreenFromDeeplink()!!.single(), RegistrationConfirmationParams("code-1")) {
                    // The link's registration (a sign-in off the main thread) has answered: its loader is off the dialog's button, or the screen has moved on.
                    !org.robolectric.util.ReflectionHelpers.getField<Boolean>(it.findViewById<ShellFSDialog>(R.id.dialog)!!.bindingDialog.shellFsDialogStickyButtons.primaryButton, "loading") || it.isFinishing } as RegistrationConfirmationActivity
        screen.showFullScreenDialog(ShellFSDialogViewModel())
        screen.findViewById<ShellFSDialog>(R.id.dialog)!!.onFSDialogListener!!.onPrimaryButtonClick()
        val welcome = NavigationResolver.getScreen(RouteResolver.goToWelcomeFromConfirmationScreen()!!.single()).java.name
        assertEquals(welcome, shadowOf(screen).nextStartedActivity?.component?.className)
        assertTrue(screen.isFinishing)
    }

    /** The car wash types screen, opened by its route in a car wash flow's container, lists the two wash types. */
    @Test
    fun theCarWashTypesScreenComesUpWithBothWashTypes() {
        val host = Robolectric.buildActivity(BeaconCarWashStartFlowActivity::class.java).setup().get()
        FragmentNavigator.NavigationHelpers.navigateToScreen(GlobalContext.get().get<CarWashRouter>() as FragmentNavigator,
                "BeaconStartCarWashProductInfoCodeFragment", true, BackstackPolicy.REGULAR, null, TransitionAnimationType.NONE)
        host.supportFragmentManager.executePendingTransactions()
        val shown = texts(host.supportFragmentManager.findFragmentByTag("BeaconStartCarWashProductInfoCodeFragment")!!.requireView())
        assertTrue(shown.toString(), host.getString(R.string.car_wash_type_touchless_cell) in shown)
        assertTrue(shown.toString(), host.getString(R.string.car_wash_type_cloth_cell) in shown)
    }

    /** The balance flow at its camera check; the camera dialog's settings button (no camera) opens the pass entered by hand, where a code is sent. */
    private fun sendPassByHand(code: String, meanwhile: () -> Unit = {}): BeaconCarWashBalanceFlowActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), BeaconCarWashBalanceFlowActivity::class.java).putExtra("data",
                BeaconCarWashBalanceFlowParams(BeaconCarWashNavigationState.CHECKING_CAMERA_PERMISSIONS_ON_SELECT_ADD_BALANCE_TYPE, null, null, 6))
        val host = Robolectric.buildActivity(BeaconCarWashBalanceFlowActivity::class.java, intent).setup().get()
        meanwhile()
        host.presenter.flowNavigator.onCameraPermissionRequested()
        host.supportFragmentManager.executePendingTransactions()
        val step = host.supportFragmentManager.findFragmentByTag("BeaconCarWashEnterPassManuallyFragment") as ListFragment
        step.binding.beaconCarWashEnterPassEditText.text = code
        step.binding.beaconCarWashEnterPassSelectButton.let { it.clickListener!!.onClick(it) }
        return host
    }

    /** An unknown code typed on the car wash pass entered by hand goes to the flow's error step, whose close goes back to it; its back goes to the balance type. */
    @Test
    fun thePassEnteredByHandComesUpAndAnUnknownCodeGoesToTheErrorStepAndBack() {
        val host = sendPassByHand("UNKNOWN-123")
        idleUntil { host.supportFragmentManager.findFragmentByTag("BeaconCarWashErrorFragment") != null }
        assertEquals(BeaconCarWashNavigationState.ENTER_PASS_MANUALLY_ERROR, host.presenter.flowNavigator.currentState)
        // The error step's close goes back to the pass entered by hand.
        val error = host.supportFragmentManager.findFragmentByTag("BeaconCarWashErrorFragment") as FullscreenDialogFragment
        error.binding.dialog.bindingDialog.shellFsDialogTopBar.findViewById<View>(R.id.navigationIcon)!!.performClick()
        host.supportFragmentManager.executePendingTransactions()
        assertEquals(BeaconCarWashNavigationState.ENTER_PASS_MANUALLY, host.presenter.flowNavigator.currentState)
        val step = host.supportFragmentManager.findFragmentByTag("BeaconCarWashEnterPassManuallyFragment") as ListFragment
        assertTrue(step.isVisible)
        // Its top bar's back, with no camera, goes to the balance type.
        step.binding.beaconCarWashEnterPassTopBar.findViewById<View>(R.id.navigationIcon)!!.performClick()
        assertEquals(BeaconCarWashNavigationState.SELECT_ADD_BALANCE_TYPE, host.presenter.flowNavigator.currentState)
        assertTrue(!host.isFinishing)
    }

    /** The car wash start flow that a pass's start opens over the balance flow, once closed, leaves the balance flow its error step. */
    @Test
    fun theBalanceFlowShowsItsErrorStepAfterTheStartFlowOpenedOverItHasClosed() {
        val station = unnamed.Station("st-1", null, "Shell st-1", "1 Main St", null, null, emptyList(), emptyList(), 1.0, 2.0, null, "US", null, null)
        val start = Intent(RuntimeEnvironment.getApplication(), BeaconCarWashStartFlowActivity::class.java)
            .putExtra("data", unnamed.BeaconCarWashStartFlowParams(null, false, station, null, 3))
        val host = sendPassByHand("UNKNOWN-123") { Robolectric.buildActivity(BeaconCarWashStartFlowActivity::class.java, start).create().destroy() }
        idleUntil { host.supportFragmentManager.findFragmentByTag("BeaconCarWashErrorFragment") != null }
        assertEquals(BeaconCarWashNavigationState.ENTER_PASS_MANUALLY_ERROR, host.presenter.flowNavigator.currentState)
    }

    /** An issued pass's code is added to the user's passes and the flow ends with the pass scanned. */
    @Test
    fun aPassEnteredByHandIsAddedAndTheFlowEndsWithThePassScanned() {
        val service = GlobalContext.get().get<BeaconCarWashApi>() as CarWashServiceStandIn
        service.issuedPasses["PASS-4567"] = BeaconCarWashBalanceProductFirebaseEntity(codeNumber = "PASS-4567", status = "codeGood", codeTypeId = 2)
        val host = sendPassByHand("PASS-4567")
        idleUntil { host.isFinishing }
        assertTrue(service.passes.containsKey("PASS-4567"))
        assertEquals(Activity.RESULT_OK, shadowOf(host).resultCode)
        assertTrue(shadowOf(host).resultIntent.getBooleanExtra("BEACON_CAR_WASH_PASS_SCANNED", false))
    }
}
