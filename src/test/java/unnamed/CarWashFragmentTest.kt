package unnamed

import android.content.Intent
import android.os.Looper
import android.view.View
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.shell.sitibv.motorist.america.start.idleUntil
import com.telnono.b2c.designsystem.button.ShellActionButton
import com.telnono.b2c.designsystem.card.ShellCardModular
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog
import com.telnono.fireblade.domain.interactor.location.promtLocation.PromptLocationType
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.countrylist.DynamicConfigurationUs
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.fireblade.presentation.home.HomeActivity
import com.telnono.navigation.generated.NavigationResolver
import com.telnono.navigation.generated.RouteResolver
import java.lang.reflect.Proxy
import com.google.android.material.button.MaterialButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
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

/** The car wash home tab as the profile's car wash route opens it: the home on the tab, its presenter built by the app's Koin. */
@RunWith(RobolectricTestRunner::class)
class CarWashFragmentTest {

    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    private inline fun <reified T> fake(noinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name) ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    private fun tab(subscriptions: Boolean = false, location: Boolean = false): CarWashFragment {
        // The user's stores are encrypted with the device's key store, which Robolectric lacks.
        DeviceKeyStore.install()
        val context = RuntimeEnvironment.getApplication()
        if (location) shadowOf(context).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        loadKoinModules(module {
            // The market's configurations (the static one's subscriptions on or off), and the home sheet's payment method lookup.
            single<StaticConfigurationContract> { fake { if (it == "isCarWashSubscriptionEnabled") subscriptions else null } }
            single<DynamicConfigurationContract> { DynamicConfigurationUs() }
            factory<PaymentMethodCollector> { PaymentMethodCollector { _, _, _ -> } }
        })
        // The profile's car wash route names the home, with the car wash deep link in its extras (ProfileNavigator).
        val intent = Intent(context, NavigationResolver.getScreen(RouteResolver.goToCarWashFromProfile()!!.single()).java)
            .putExtra("data", HomeExtras(DeepLinkResult("car_wash_overview", "ev_profile", 12, false, false), false, null, false, false, 30))
        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag(HomeActivity.CAR_WASH_TAB) as CarWashFragment
    }

    @Test
    fun theTabShowsItsCardsWithoutASubscriptionCardWhenSubscriptionsAreOff() {
        val tab = tab()
        val view = tab.requireView()
        assertTrue(view.isShown)
        assertTrue(tab.viewModel.view === tab)
        assertEquals(tab.getString(R.string.cwtab_start_car_wash), view.findViewById<ShellCardModular>(R.id.startCarWashButton)!!.title)
        assertEquals(View.GONE, view.findViewById<View>(R.id.checkSubscriptionButton)!!.visibility)
    }

    /** Use cases run off the main thread; their answers reach the screen through the main looper: runs it until [done] holds (at most 60 s). */
    private fun waitFor(done: () -> Boolean) {
        idleUntil(done = done)
    }

    @Test
    fun withoutLocationTheWashesCardShowsItsPlaceholderAndTheStartCardWaits() {
        val tab = tab()
        val washes = tab.requireView().findViewById<ShellCardModular>(R.id.shellCardModularYourWashes)!!
        // No location permission: the session's answer leaves the washes unloaded, their card's placeholder.
        waitFor { washes.subtitle == "-" }
        assertEquals("-", washes.subtitle)
        // No washes counted: the card opens no passes list.
        washes.performClick()
        assertNull(shadowOf(tab.requireActivity()).nextStartedActivity)
    }

    /** The user's washes answered with none: the washes card tells that there are none, its list gone. */
    @Test
    fun withNoWashesTheWashesCardTellsThereAreNone() {
        val tab = tab()
        CarWashSessionResultHandler.LocationRequestCallback(tab.viewModel)
            .invoke(Success(BalanceWrapper(null, null, null, null, 15), com.telnono.fireblade.domain.executor.DataStatus.REMOTE))
        val washes = tab.requireView().findViewById<ShellCardModular>(R.id.shellCardModularYourWashes)!!
        assertEquals(tab.getString(R.string.car_wash_home_no_washes_card_body), washes.subtitle)
        assertEquals(View.VISIBLE, washes.findViewById<View>(R.id.shellCardModularSubtitle)!!.visibility)
        assertEquals(View.GONE, washes.findViewById<View>(R.id.shellCardModularMiniList)!!.visibility)
    }

    @Test
    fun aSubscriptionCardOpensTheSubscriptionDetailWithItsState() {
        val tab = tab(subscriptions = true)
        val card = tab.requireView().findViewById<ShellCardModular>(R.id.checkSubscriptionButton)!!
        assertEquals(View.VISIBLE, card.visibility)
        // The subscription status answered (a subscription's card or the error's), then no subscription is shown.
        waitFor { card.title == tab.getString(R.string.car_wash_home_subscription_title) || card.title == "-" }
        tab.setItemSelectedListener(SubscriptionState.NoSubscription.noSubscription)
        assertEquals(tab.getString(R.string.car_wash_home_subscriptions_no_sub_title), card.title)
        card.performClick()
        val started = shadowOf(tab.requireActivity()).nextStartedActivityForResult
        assertEquals(11001, started.requestCode)
        assertEquals("CarWashSubscriptionDetailActivity", started.intent.component!!.shortClassName.substringAfterLast('.'))
        assertSame(SubscriptionState.NoSubscription.noSubscription,
            (started.intent.getSerializableExtra("data") as CarWashSubscriptionDetailParams).actualState)
    }

    @Test
    fun anOnHoldSubscriptionsCardLabelsItInWhiteOnRed() {
        val tab = tab(subscriptions = true)
        val card = tab.requireView().findViewById<ShellCardModular>(R.id.checkSubscriptionButton)!!
        waitFor { card.title == tab.getString(R.string.car_wash_home_subscription_title) || card.title == "-" }
        tab.setItemSelectedListener(SubscriptionState.OnHoldSubscription(
            com.telnono.fireblade.domain.model.uspayments.UsPaymentsCarWashUserSubscriptionItemStatus.ON_HOLD_PAYMENT_RETRY))
        val label = card.findViewById<android.widget.TextView>(R.id.shellCardModularMainLabel)!!
        assertEquals(tab.getString(R.string.car_wash_home_subscriptions_on_hold), label.text.toString())
        assertEquals(tab.requireContext().getColor(R.color.white), label.currentTextColor)
    }

    @Test
    fun buyingWithoutLocationAsksForItInTheTabsDialogWhichGoesOnDecline() {
        val tab = tab()
        val view = tab.requireView()
        val dialog = view.findViewById<ShellFSDialog>(R.id.carWashHomeDialog)!!
        tab.viewModel.checkLocationPermission()
        // No permission: the permission dialog covers the tab.
        assertEquals(View.VISIBLE, dialog.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.carWashHome)!!.visibility)
        assertEquals(tab.getString(R.string.cwtab_permission_dialog_title), dialog.viewModel!!.titleText)
        // "No, thanks" closes it: the tab shows again and nothing is asked.
        dialog.onFSDialogListener!!.onSecondaryButtonClick()
        assertEquals(View.GONE, dialog.visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.carWashHome)!!.visibility)
        assertNull(shadowOf(tab.requireActivity()).nextStartedActivity)
    }

    @Test
    fun withoutLocationTheHeaderAsksForItUntilTheRefusedPromptIsStoredAsShown() {
        val tab = tab()
        val view = tab.requireView()
        val banner = view.findViewById<View>(R.id.bannerTwoActions)!!
        // Resumed while shown, the tab searches the nearest car wash: no location permission, and the location prompt is
        // still to be shown (nothing stored), so the header's banner asks: its allow asks location for the nearest station (request 2021).
        tab.viewModel.onResume()
        waitFor { banner.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, banner.visibility)
        banner.findViewById<View>(R.id.layoutShellBannerTwoActionsPrimaryButton)!!.materialButton()!!.performClick()
        assertEquals(View.GONE, banner.visibility)
        val asked = shadowOf(tab.requireActivity()).lastRequestedPermission
        assertEquals(2021, asked.requestCode)
        assertTrue(asked.requestedPermissions.contains(android.Manifest.permission.ACCESS_FINE_LOCATION))

        // Refused for good (no rationale due before or after): the prompt is stored as shown, and the header then tells
        // that no location is shared.
        tab.requireActivity().onRequestPermissionsResult(2021, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { -1 })
        val store = GlobalContext.get().get<PreferencesRepository>()
        waitFor { (store.getPromptShown(PromptLocationType.NEARBY_STATION_LOCATION.name) as Success<*>).data == false }
        val modular = view.findViewById<View>(R.id.nearbyStationCardModular)!!
        tab.viewModel.onResume()
        waitFor { modular.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, modular.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.nearestStationCardAction)!!.visibility)
    }

    /** With location granted, the resumed tab seeks the nearest car wash: its card shows, its action greyed until a station answers. */
    @Test
    fun whileTheNearestCarWashIsSoughtItsCardsActionIsGreyed() {
        val tab = tab(location = true)
        tab.viewModel.onResume()
        val card = tab.requireView().findViewById<View>(R.id.nearestStationCardAction)!!
        assertEquals(View.VISIBLE, card.visibility)
        assertEquals(ShellActionButton.Color.DISABLE, card.findViewById<ShellActionButton>(R.id.shellCardActionButton)!!.color)
    }

    /** Start Car Wash with location granted: the device has no location fix, so no station is found: the flow's error. */
    @Test
    fun startingAWashWhereNoStationIsFoundOpensTheNoStationFoundError() {
        val tab = tab(location = true)
        // The car wash session answered (a signed-in user): the start card goes on.
        tab.viewModel.pendingDialogShown = true
        tab.requireView().findViewById<ShellCardModular>(R.id.startCarWashButton)!!.performClick()
        var started: android.content.Intent? = null
        // The device's location times out first (a few seconds).
        waitFor { shadowOf(tab.requireActivity()).nextStartedActivity?.also { started = it } != null }
        assertEquals("BeaconCarWashBalanceFlowActivity", started!!.component!!.shortClassName.substringAfterLast('.'))
        assertEquals(com.telnono.fireblade.presentation.beaconcarwash.flows.BeaconCarWashNavigationState.NO_STATION_FOUND_ERROR,
            (started!!.getSerializableExtra("data") as BeaconCarWashBalanceFlowParams).initialState)
        // The flow's error step tells it.
        val flow = Robolectric.buildActivity(com.telnono.fireblade.presentation.beaconcarwash.flows.addbalance.BeaconCarWashBalanceFlowActivity::class.java, started).setup().get()
        flow.supportFragmentManager.executePendingTransactions()
        val error = (flow.supportFragmentManager.findFragmentByTag("BeaconCarWashErrorFragment") as FullscreenDialogFragment).requireView()
        assertEquals(flow.getString(R.string.car_wash_no_station_found_title),
            error.findViewById<android.widget.TextView>(R.id.shellFsDialogHeaderTextView)!!.text.toString())
        assertEquals(flow.getString(R.string.car_wash_no_station_found_body),
            error.findViewById<android.widget.TextView>(R.id.shellFsDialogBodyTextView)!!.text.toString())
    }

    /** The start's answer: the nearest station opens the start flow there with the user's washes; without washes, the no valid balance error. */
    @Test
    fun theStartsNearestStationOpensTheStartFlowWithTheWashesOrTheNoValidBalanceError() {
        val tab = tab()
        val station = Station("st-1", null, "Shell st-1", "1 Main St", null, null,
            listOf(com.telnono.fireblade.domain.model.stations.Amenity.BEACON_CAR_WASH), emptyList(), 1.0, 2.0, null, "US", null, null)
        tab.viewModel.balance = BalanceWrapper(emptyList<CarWashCode>(), listOf("wash"), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), true)
        tab.viewModel.onStartCarWashResult(Success(listOf(station), com.telnono.fireblade.domain.executor.DataStatus.REMOTE))
        val start = shadowOf(tab.requireActivity()).nextStartedActivityForResult
        assertEquals(1457, start.requestCode)
        val params = start.intent.getSerializableExtra("data") as BeaconCarWashStartFlowParams
        assertEquals("st-1", params.station.id)
        assertTrue(params.isParticipatingStation)
        assertSame(tab.viewModel.balance, params.balanceWrapper)

        tab.viewModel.balance = BalanceWrapper(null, null, null, null, 15)
        tab.viewModel.onStartCarWashResult(Success(listOf(station), com.telnono.fireblade.domain.executor.DataStatus.REMOTE))
        val error = shadowOf(tab.requireActivity()).nextStartedActivityForResult
        assertEquals(1456, error.requestCode)
        assertEquals(com.telnono.fireblade.presentation.beaconcarwash.flows.BeaconCarWashNavigationState.NO_VALID_BALANCE_PARTICIPATING_STATION_ERROR,
            (error.intent.getSerializableExtra("data") as BeaconCarWashBalanceFlowParams).initialState)
    }

    /**
     * "Add new wash" opens the balance flow (request 1456) from the home; a pass scanned there is added to the user's and
     * ends the flow with its answer, which the home hands to the tab: the tab tells that the pass was added.
     */
    @Test
    fun aPassScannedInTheAddWashFlowIsToldOnTheTab() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature("android.hardware.camera", true)
        val tab = tab()
        (GlobalContext.get().get<BeaconCarWashApi>() as CarWashServiceStandIn).issuedPasses["KT-9"] =
            com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashBalanceProductFirebaseEntity(codeNumber = "KT-9", status = "codeGood", codeTypeId = 2)
        tab.viewModel.pendingDialogShown = true
        tab.requireView().findViewById<View>(R.id.addBalanceButton)!!.materialButton()!!.performClick()
        val home = tab.requireActivity()
        val started = shadowOf(home).nextStartedActivityForResult
        assertEquals(1456, started.requestCode)
        val flow = Robolectric.buildActivity(com.telnono.fireblade.presentation.beaconcarwash.flows.addbalance.BeaconCarWashBalanceFlowActivity::class.java, started.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        flow.supportFragmentManager.fragments.filterIsInstance<SelectBalanceTypeFragment>().single().binding.selectBalanceTypePhysicalPassCell.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The camera reads the pass's code.
        flow.supportFragmentManager.fragments.filterIsInstance<CarWashScanPassFragment>().single().onQrCodeRead("KT-9")
        waitFor { flow.isFinishing }
        assertTrue(flow.isFinishing)
        shadowOf(home).receiveResult(started.intent, shadowOf(flow).resultCode, shadowOf(flow).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        val content = home.findViewById<android.view.ViewGroup>(android.R.id.content)!!
        val snackbar = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<ShellSnackbar>().single()
        assertEquals(tab.getString(R.string.cwtab_pass_added_message), snackbar.text)
    }

    /** The first MaterialButton in a view's tree (ShellMainButton's click handler sits on it). */
    private fun View.materialButton(): MaterialButton? {
        if (this is MaterialButton) return this
        if (this is android.view.ViewGroup) for (i in 0 until childCount) getChildAt(i).materialButton()?.let { return it }
        return null
    }
}
