package com.shell.sitibv.motorist.america

import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.shell.sitibv.motorist.america.start.DeviceCamera
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.shell.sitibv.motorist.america.start.buttons
import com.shell.sitibv.motorist.america.start.closeScreens
import com.shell.sitibv.motorist.america.start.idleUntil
import com.shell.sitibv.motorist.america.start.next
import com.shell.sitibv.motorist.america.start.open
import com.shell.sitibv.motorist.america.start.signIn
import com.shell.sitibv.motorist.america.start.startBackEnd
import com.shell.sitibv.motorist.america.start.find
import com.shell.sitibv.motorist.america.start.press
import com.shell.sitibv.motorist.america.start.texts
import com.telnono.b2c.designsystem.bottombaramerica.USBottomNavigationItem
import com.telnono.b2c.designsystem.card.ShellCardModular
import com.telnono.fireblade.domain.executor.DataStatus
import com.telnono.fireblade.domain.model.ProfileItem
import com.telnono.fireblade.presentation.beaconcarwash.flows.BeaconCarWashNavigationState
import com.telnono.fireblade.presentation.beaconcarwash.flows.addbalance.BeaconCarWashBalanceFlowActivity
import com.telnono.fireblade.presentation.home.HomeActivity
import com.telnono.fireblade.presentation.receipts.overviewList.TransactionsAndReceiptsActivity
import com.telnono.fireblade.presentation.settings.SettingsActivity
import com.telnono.fireblade.presentation.splash.SplashActivity
import com.telnono.fireblade.presentation.welcome.WelcomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AccountLookupFlow
import unnamed.AirmilesCarWashConfirmationFragment
import unnamed.AuthSessionStore
import unnamed.BeaconCarWashBalanceFlowParams
import unnamed.BeaconCarWashSelectProductFragment
import unnamed.CarWashFragment
import unnamed.Collector
import unnamed.DeviceLocationRepository
import unnamed.ErrorResult
import unnamed.Location2
import unnamed.ProfileAdapter
import unnamed.ProfileFragment
import unnamed.ProfileRemoteSource
import unnamed.SelectBalanceTypeFragment
import unnamed.SettingsStore
import unnamed.Success

/**
 * The car wash buy, the settings and the transactions as a user in New Jersey has them from the
 * start (the splash, the welcome, signed in or a guest), with the project's own back end and the device's geocoder's stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CarWashAndProfileTest {
    private lateinit var backEnd: backend.BackEnd

    @Before
    fun setUp() {
        DeviceKeyStore.install()
        backEnd = startBackEnd()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS, android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION)
        // The device's fix at the data's Convery Boulevard car wash.
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 40.5238; longitude = -74.2786; accuracy = 5f; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(LocationManager::class.java)).apply { setProviderEnabled(LocationManager.GPS_PROVIDER, true); setLastKnownLocation(LocationManager.GPS_PROVIDER, fix) }
        GlobalContext.get().get<SettingsStore>().apply { setStoredCountry("US"); commit() }
    }

    @After
    fun tearDown() {
        closeScreens()
        // The device's camera goes with the test.
        DeviceCamera.scene = null
        org.robolectric.shadows.ShadowCamera.clearCameraInfo()
        backEnd.stop()
        AuthSessionStore().clearSession()
        unnamed.SessionCache.cachedSession = null
        unnamed.SessionCache.cachedItems = null
        // The loyalty profile the back end made for a signed-in account is kept in a static store: it must not outlive the test.
        unnamed.TransientCartStore().clearAll()
        GlobalContext.stopKoin()
    }

    /** The home from the start: signed in as [email] (an account made on its first sign-in), or a guest's ("Continue"). */
    private fun home(email: String? = null): HomeActivity {
        val welcome = open(next(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), WelcomeActivity::class.java))
        if (email == null) {
            buttons(welcome.window.decorView)!!.findViewById<View>(R.id.shellStickyButtonsTertiary)!!.performClick()
            return open(next(welcome, HomeActivity::class.java)) as HomeActivity
        }
        return open(next(signIn(welcome, email, "Secret#12"), HomeActivity::class.java)) as HomeActivity
    }

    /** The balance flow's buy in app: the data's product card [title], once its product choice shows it. */
    private fun wash(screen: BeaconCarWashBalanceFlowActivity, title: String = "Basic Wash"): ShellCardModular {
        screen.supportFragmentManager.fragments.filterIsInstance<SelectBalanceTypeFragment>().single().binding.selectBalanceTypeBuyInAppCell.performClick()
        assertTrue(screen.presenter.flowNavigator.currentState.toString(),
            idleUntil { screen.presenter.flowNavigator.currentState == BeaconCarWashNavigationState.SELECT_CAR_WASH_PRODUCT })
        val recycler = screen.supportFragmentManager.fragments.filterIsInstance<BeaconCarWashSelectProductFragment>().single().binding.beaconCarWashSelectProductRecycler
        fun washes() = (0 until recycler.childCount).mapNotNull { recycler.getChildAt(it) as? ShellCardModular }
        assertTrue(texts(recycler).toString(), idleUntil {
            recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            recycler.layout(0, 0, 1080, 1920)
            washes().any { it.title == title }
        })
        return washes().first { it.title == title }
    }

    /** "Add new wash": the province's taxes come from the device's address, then the data's products show; the picked one goes to the confirmation with them. */
    @Test
    fun addingAWashShowsTheDataProductsWithTheProvincesTaxes() {
        home("carwash@example.com")
        val screen = open(Intent(RuntimeEnvironment.getApplication(), BeaconCarWashBalanceFlowActivity::class.java)
            .putExtra("data", BeaconCarWashBalanceFlowParams(BeaconCarWashNavigationState.SELECT_ADD_BALANCE_TYPE, null, null, 6))) as BeaconCarWashBalanceFlowActivity
        wash(screen).findViewById<ViewGroup>(R.id.shellCardActivationActivateButton)!!.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirmation = screen.supportFragmentManager.fragments.filterIsInstance<AirmilesCarWashConfirmationFragment>().single()
        // New Jersey's car wash site and sales tax (the data's taxRates).
        assertEquals(702L, confirmation.viewModel.interactor.carWashInfo.siteId)
        assertEquals(7, confirmation.viewModel.interactor.carWashInfo.taxes[0].rate)
    }

    /**
     * "Add new wash" on the car wash tab (More's car wash row, its pop-up's OK) as the data's account: the product step hands the flow
     * the account's payment method (none preferred: its first), the confirmation shows the back end's cart with it (a pass of 5 washes
     * priced once), and paying ends in the back end's decline.
     */
    @Test
    fun aWashPaidWithTheAccountsMethodEndsInTheBackEndsDecline() {
        val home = home("dana@example.com")
        home.binding.bottomBar.onSelectedItem(USBottomNavigationItem.MORE)
        val list = (home.supportFragmentManager.findFragmentByTag(USBottomNavigationItem.MORE.name) as ProfileFragment).binding.profileMenuRecyclerView
        idleUntil(100) { (list.adapter as ProfileAdapter).items.any { it.profileItem == ProfileItem.CAR_WASH } }
        list.measure(0, 0); list.layout(0, 0, 1080, 8000)
        list.findViewHolderForAdapterPosition((list.adapter as ProfileAdapter).items.indexOfFirst { it.profileItem == ProfileItem.CAR_WASH })!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val popUp = (home.supportFragmentManager.findFragmentByTag("ConfirmDialogFragment") as DialogFragment).dialog!!.window!!.decorView
        find(popUp, home.getString(R.string.ev_profile_access_carwash_popup_button_ok))!!.performClick()
        val tab = open(next(home, HomeActivity::class.java)) as HomeActivity
        val wash = tab.supportFragmentManager.fragments.filterIsInstance<CarWashFragment>().single()
        // The tab shows in the bar's content, above the bar, as the bar's own tabs do.
        assertEquals(R.id.usShellBottomBarComponentContent, (wash.requireView().parent as View).id)
        assertTrue(idleUntil { wash.viewModel.pendingDialogShown })
        press(wash.binding.addBalanceButton)
        val screen = open(next(tab, BeaconCarWashBalanceFlowActivity::class.java)) as BeaconCarWashBalanceFlowActivity
        val pass = wash(screen, "5 Wash Flex Pass")
        // The card's buy button: its text readable on its colour.
        val buy = pass.findViewById<ViewGroup>(R.id.shellCardActivationActivateButton)!!.getChildAt(0) as com.google.android.material.button.MaterialButton
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(buy.currentTextColor, buy.backgroundTintList!!.getColorForState(buy.drawableState, 0)) >= 4.5)
        assertTrue(idleUntil { screen.presenter.paymentInfo != null })
        pass.findViewById<ViewGroup>(R.id.shellCardActivationActivateButton)!!.getChildAt(0).performClick()
        assertTrue(idleUntil { screen.presenter.transactionId != null })
        // The cart's amounts: the data's price, New Jersey's 7% sales tax and the total.
        assertTrue(texts(screen.window.decorView).toString(), texts(screen.window.decorView).containsAll(listOf("5 Wash Flex Pass", "$35.00", "Sales tax", "$2.45", "37.45", "eGift 0123")))
        press(screen.supportFragmentManager.fragments.filterIsInstance<AirmilesCarWashConfirmationFragment>().single().binding.button)
        assertTrue(idleUntil { screen.presenter.flowNavigator.currentState == BeaconCarWashNavigationState.AUTHORIZING_P97_ERROR })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.getString(R.string.carwash_error_payment_title) in texts(screen.window.decorView))
        assertTrue(backEnd.requests.any { it.startsWith("POST /v5/pay/carwash/checkout") })
    }

    /**
     * "Balance physical" with the data's flex pass's QR code in front of the device's camera: the scan screen reads it and the pass
     * joins the user's washes with its product; read again, the flow shows the car wash service's codeAlreadyAdded text.
     */
    @Test
    fun aPassScannedByTheCameraJoinsTheWashesOnce() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        DeviceCamera.install(RuntimeEnvironment.getApplication(), "CW-5WFP-0417")
        home("scan@example.com")
        for (again in listOf(false, true)) {
            val screen = open(Intent(RuntimeEnvironment.getApplication(), BeaconCarWashBalanceFlowActivity::class.java)
                .putExtra("data", BeaconCarWashBalanceFlowParams(BeaconCarWashNavigationState.SELECT_ADD_BALANCE_TYPE, null, null, 6))) as BeaconCarWashBalanceFlowActivity
            screen.supportFragmentManager.fragments.filterIsInstance<SelectBalanceTypeFragment>().single().binding.selectBalanceTypePhysicalPassCell.performClick()
            if (!again) {
                assertTrue(idleUntil(100) { screen.isFinishing })
                val washes = (GlobalContext.get().get<ProfileRemoteSource>().fetchStatus(false) as Success).data.flexPass
                assertEquals(listOf("5 Wash Flex Pass"), washes.map { it.name })
            } else {
                assertTrue(idleUntil(100) { "Pass already added" in texts(screen.window.decorView) })
            }
        }
    }

    /** "Start Car Wash" with no washes opens the balance flow in its no valid balance state (with the station's id): its no balance dialog. */
    @Test
    fun startingAWashWithNoBalanceShowsTheNoBalanceDialog() {
        home("nowash@example.com")
        val screen = open(Intent(RuntimeEnvironment.getApplication(), BeaconCarWashBalanceFlowActivity::class.java).putExtra("data",
            BeaconCarWashBalanceFlowParams(BeaconCarWashNavigationState.NO_VALID_BALANCE_PARTICIPATING_STATION_ERROR, null, "S1002", 2))) as BeaconCarWashBalanceFlowActivity
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<unnamed.FullscreenDialogFragment>().single().binding.dialog
        assertEquals(screen.getString(R.string.car_wash_no_balance_non_participating_title), dialog.viewModel!!.titleText)
        assertEquals(screen.getString(R.string.car_wash_no_balance_non_participating_body), dialog.viewModel!!.subTitleText)
    }

    /** The tax step's failure branches (here: the device's address not found) reach the flow as a failure, not as a success with nothing. */
    @Test
    fun aLocationWithNoAddressEndsTheTaxStepInAFailure() {
        val source = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DeviceLocationRepository::class.java)) { _, method, _ ->
            if (method.name == "getLocalLocation") Success(Location2(40.5238, -74.2786), DataStatus.LOCAL) else ErrorResult<Any>(java.io.IOException("no address"))
        } as DeviceLocationRepository
        val answers = mutableListOf<Any?>()
        AccountLookupFlow(source, GlobalContext.get().get<ProfileRemoteSource>()).execute(Collector<Any?> { answers += it }, null)
        assertFalse(answers.single() is Success<*>)
    }

    /** Settings, for a guest and then signed in (the loyalty profile made for the account): its list loads with no error snackbar. */
    @Test
    fun settingsOpenWithoutAnErrorForAGuestAndWhenSignedIn() {
        for (email in listOf(null, "settings@example.com")) {
            val home = home(email)
            val settings = open(Intent(home, SettingsActivity::class.java)) as SettingsActivity
            assertTrue(idleUntil { settings.viewModel.adapterItems != null })
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(settings.getString(R.string.settings_snackbar_error) in texts(settings.window.decorView))
            closeScreens()
            AuthSessionStore().clearSession()
        }
    }

    /** "Transactions receipts" as [email] has it: the list's content once loaded, and the screen's texts. */
    private fun transactionsOf(email: String): Pair<unnamed.TransactionsAndReceiptsUiState.Content, List<String>> {
        home(email)
        val screen = open(Intent(RuntimeEnvironment.getApplication(), TransactionsAndReceiptsActivity::class.java)) as TransactionsAndReceiptsActivity
        assertTrue(idleUntil { screen.viewModel.state.value.content?.let { it.items != null || it.emptyState != null } == true })
        shadowOf(Looper.getMainLooper()).idle()
        return screen.viewModel.state.value.content!! to texts(screen.window.decorView)
    }

    /** "Transactions receipts" lists the data's account's transactions (the data's for its e-mail). */
    @Test
    fun theTransactionsListTheAccountsOwn() {
        val rows = transactionsOf("dana@example.com").first.items!!
        assertEquals(rows.toString(), setOf("T-1", "T-2"), rows.map { it.transactionId }.filter { it.isNotEmpty() }.toSet())
        // Their months (the AIS times are unix seconds).
        assertEquals(setOf("October 2025", "December 2025"), rows.mapNotNull { it.dividerText }.toSet())
    }

    /** A new account has no transactions: the screen says there are none. */
    @Test
    fun aNewAccountsTransactionsSayThereAreNone() {
        val texts = transactionsOf("new@example.com").second
        assertTrue(texts.toString(), RuntimeEnvironment.getApplication().getString(R.string.transactions_receipts_overview_no_receipts_title) in texts)
    }
}
