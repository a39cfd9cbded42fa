package com.telnono.fireblade.presentation.beaconcarwash.flows.startflow

import com.shell.sitibv.motorist.america.start.idleUntil
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashPurchasedProductViewModelProvider
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashPurchasedProductViewModelType
import com.telnono.fireblade.presentation.beaconcarwash.startcarwash.BeaconScanner
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BeaconCarWashPurchasedProductViewModel
import unnamed.BeaconCarWashStartFlowParams
import unnamed.CarWashBeaconFragment
import unnamed.Station
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.shell.sitibv.motorist.america.R
import com.telnono.fireblade.domain.model.stations.Amenity
import com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashAllowedProductFirebaseEntity
import com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashBalanceProductFirebaseEntity
import com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashCodeTypeCategoryFirebaseEntity
import com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashCodeTypesCategoriesFirebaseEntity
import com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashTaxRateFirebaseEntity
import org.altbeacon.beacon.Beacon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import unnamed.BalanceWrapper
import unnamed.BeaconCarWashApi
import unnamed.BeaconCarWashSelectPurchasedProductFragment
import unnamed.CarWashInProgressFragment
import unnamed.CarWashServiceStandIn
import unnamed.LoadFormsUseCase
import unnamed.LoadParams
import unnamed.ShellUtils
import unnamed.Success

/** The car wash start flow as the app builds it (FirebladeApplication's Koin, the flow's module). */
@RunWith(RobolectricTestRunner::class)
class BeaconCarWashStartFlowActivityTest {
    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    @Test
    fun aBeaconPassAfterTheBluetoothCheckOpensTheBeaconStepWhichListensToTheScanner() {
        DeviceKeyStore.install()
        val station = Station("st-1", null, "Shell st-1", "1 Main St", null, null, emptyList(), emptyList(), 1.0, 2.0, null, "US", null, null)
        val intent = Intent().setClassName("com.shell.sitibv.motorist.america", BeaconCarWashStartFlowActivity::class.java.name)
            .putExtra("data", BeaconCarWashStartFlowParams(null, true, station, null, 1))
        val screen = Robolectric.buildActivity(BeaconCarWashStartFlowActivity::class.java, intent).setup().get()
        screen.presenter.showPurchasedProduct(BeaconCarWashPurchasedProductViewModel("Ultimate wash", BeaconCarWashPurchasedProductViewModelType.CAR_WASH,
            "1234", null, null, false, null, false, "", BeaconCarWashPurchasedProductViewModelProvider.KESSELTRONICS, "", "", null, null, false, null, false, null), true)
        // The Bluetooth permissions screen answers: granted.
        screen.presenter.onSizeChanged(234, -1)
        shadowOf(Looper.getMainLooper()).idle()

        val step = screen.supportFragmentManager.fragments.filterIsInstance<CarWashBeaconFragment>().single()
        val scanner = step.presenter.beaconProvider as BeaconScanner
        assertSame(step.presenter, scanner.listener)
    }

    /**
     * The user's pass picked at a beacon car wash (the washes as the tab loads them from the car wash service's stand-in):
     * the Bluetooth check's answer opens the beacon step, which lists the pass's programs; a beacon ranged in front (the
     * scanner's report, no device here) and Start run the wash: the in progress step.
     */
    @Test
    fun aPassPickedGoesThroughTheBluetoothCheckToTheBeaconStepWhoseStartRunsTheWash() {
        DeviceKeyStore.install()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*ShellUtils.bluetoothPermissions)
        // A device with Bluetooth LE: the beacon step's scan starts (on Android 8 and later as the library's scan job).
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        val service = GlobalContext.get().get<BeaconCarWashApi>() as CarWashServiceStandIn
        service.fetchName("cw-session-1")
        service.codeTypesCategories = BeaconCarWashCodeTypesCategoriesFirebaseEntity(singleWashes = BeaconCarWashCodeTypeCategoryFirebaseEntity(listOf(2), "Single"))
        service.passes["KT-1"] = BeaconCarWashBalanceProductFirebaseEntity(codeNumber = "KT-1", status = "codeGood", codeTypeId = 2, productName = "Ultimate")
        service.allowedProducts["2"] = listOf(BeaconCarWashAllowedProductFirebaseEntity("Ultimate program", 4, "ultimate", "4"))
        service.taxRates["101"] = BeaconCarWashTaxRateFirebaseEntity(101)
        val washes = GlobalContext.get().get<LoadFormsUseCase>().apply { params = LoadParams(true, true, true, false) }
        var balance: BalanceWrapper? = null
        washes.execute({ if (it is Success<*>) balance = it.data as BalanceWrapper }, null)
        val station = Station("st-1", null, "Shell st-1", "1 Main St", null, null, listOf(Amenity.BEACON_CAR_WASH), emptyList(), 1.0, 2.0, null, "CA", null, null)
        val intent = Intent().setClassName("com.shell.sitibv.motorist.america", BeaconCarWashStartFlowActivity::class.java.name)
            .putExtra("data", BeaconCarWashStartFlowParams(balance!!, true, station, null, 8))
        val screen = Robolectric.buildActivity(BeaconCarWashStartFlowActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val rows = screen.supportFragmentManager.fragments.filterIsInstance<BeaconCarWashSelectPurchasedProductFragment>().single()
            .binding.beaconCarWashSelectPurchasedProductRecycler
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 2000)

        fun RecyclerView.row(text: String) = (0 until adapter!!.itemCount).mapNotNull { findViewHolderForAdapterPosition(it)?.itemView }
            .first { texts(it).contains(text) }
        rows.row("Ultimate").performClick()
        val check = shadowOf(screen).nextStartedActivityForResult
        assertEquals("BeaconCarWashBtPermissionsActivity", check.intent.component!!.shortClassName.substringAfterLast('.'))
        shadowOf(screen).receiveResult(check.intent, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        val step = screen.supportFragmentManager.fragments.filterIsInstance<CarWashBeaconFragment>().single()
        val buttons = listOf(screen.getString(R.string.cwtab_start_car_wash), screen.getString(R.string.car_wash_manual_title))
        // The step's program shows, and its scan starts, once use cases run off the main thread have answered.
        idleUntil { "Ultimate program" in texts(step.requireView()) && step.presenter.allowedProductIds.isNotEmpty() }
        // The step's top bar title, its program, its buttons.
        assertEquals(listOf(screen.getString(R.string.cwtab_start_car_wash), "Ultimate program") + buttons, texts(step.requireView()))

        val scanner = step.presenter.beaconProvider as BeaconScanner
        scanner.didRangeBeaconsInRegion(listOf(Beacon.Builder().setId1(scanner.region.id1.toString()).setId2("101").setId3("7").build()), scanner.region)
        // In front of the machine, the step tells it is ready; Start (the button's own MaterialButton takes the click).
        val ready = screen.getString(R.string.car_wash_beacon_ready_title)
        idleUntil { shadowOf(Looper.getMainLooper()).idle(); texts(step.requireView()).contains(ready) }
        assertEquals(listOf(screen.getString(R.string.cwtab_start_car_wash), ready, screen.getString(R.string.car_wash_beacon_ready_body), "Ultimate program") + buttons, texts(step.requireView()))
        (step.requireView().findViewById<android.view.ViewGroup>(R.id.beaconStartCarWashEnabledButton)!!.getChildAt(0)).performClick()
        idleUntil { shadowOf(Looper.getMainLooper()).idle(); screen.supportFragmentManager.executePendingTransactions(); screen.supportFragmentManager.fragments.any { it is CarWashInProgressFragment } }
        val inProgress = screen.supportFragmentManager.fragments.filterIsInstance<CarWashInProgressFragment>().single()
        // Its animation plays while it is shown (the test's window leaves its drawable hidden, so the test shows it).
        val animation = inProgress.binding.secondaryDialog.bindingDialog.shellFsDialogLottieAnimation
        assertTrue(idleUntil { animation.drawable?.setVisible(true, false); animation.isAnimating })
        // Its OK ends the flow.
        inProgress.requireView().findViewById<android.view.ViewGroup>(R.id.shellStickyButtonsPrimaryButton)!!.getChildAt(0).performClick()
        assertTrue(screen.isFinishing)
    }

    /** The beacon step's top bar back is the flow's back: the pass pick again (the step is on no back stack to pop). */
    @Test
    fun theBeaconStepsTopBarBackReturnsToThePassPick() {
        DeviceKeyStore.install()
        val screen = openWithAPass()
        screen.presenter.showPurchasedProduct(BeaconCarWashPurchasedProductViewModel("Ultimate wash", BeaconCarWashPurchasedProductViewModelType.CAR_WASH,
            "1234", null, null, false, null, false, "", BeaconCarWashPurchasedProductViewModelProvider.KESSELTRONICS, "", "", null, null, false, null, false, null), true)
        screen.presenter.onSizeChanged(234, -1)
        shadowOf(Looper.getMainLooper()).idle()
        val step = screen.supportFragmentManager.fragments.filterIsInstance<CarWashBeaconFragment>().single()
        step.requireView().findViewById<View>(R.id.navigationIcon)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(BeaconCarWashSelectPurchasedProductFragment::class.java), screen.supportFragmentManager.fragments.map { it.javaClass })
        assertTrue(!screen.isFinishing)
    }

    /**
     * A P97 wash code picked (the pass pick's answer) in the start flow, shown on the code step, whose "Mark as used" is
     * pressed; the payments back end on this machine records [sent] and answers [answer]. [check] runs before it stops.
     */
    private fun markAP97CodeUsed(answer: String, sent: MutableList<String>, check: (BeaconCarWashStartFlowActivity) -> Unit) {
        DeviceKeyStore.install()
        val backEnd = com.shell.sitibv.motorist.america.start.bindBackEnd().apply {
            createContext("/") { exchange ->
                sent += exchange.requestURI.path + " " + String(exchange.requestBody.readAllBytes())
                val body = answer.toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.write(body)
                exchange.close()
            }
            start()
        }
        try {
            GlobalContext.get().get<unnamed.SettingsStore>().apply { setStoredCountry("US"); commit() }
            GlobalContext.get().get<unnamed.SsoTokenStorage>().saveIdTokenForGames(unnamed.SsoIdTokenEntity("id-1", System.currentTimeMillis() / 1000 + 3600))
            val screen = openWithAPass()
            screen.presenter.showPurchasedProduct(BeaconCarWashPurchasedProductViewModel("Ultimate wash", BeaconCarWashPurchasedProductViewModelType.CAR_WASH,
                "CODE-9", 42, null, false, null, false, "", BeaconCarWashPurchasedProductViewModelProvider.P97, "", "", "2026-12-31", null, false, null, false, null), true)
            shadowOf(Looper.getMainLooper()).idle()
            val code = screen.supportFragmentManager.fragments.filterIsInstance<unnamed.BeaconCarWashReplacementCodeFragment>().single().binding
            assertEquals("CODE-9", code.codeNumber.text.toString())
            code.okButton.getChildAt(0).performClick()
            idleUntil { shadowOf(Looper.getMainLooper()).idle(); screen.isFinishing || snackbars(screen).isNotEmpty() }
            check(screen)
        } finally {
            backEnd.stop(0)
            unnamed.AuthSessionStore().clearSession()
        }
    }

    /** The start flow for a US station's pass (a balance of 15) at its pass pick, opened and idle. */
    private fun openWithAPass(): BeaconCarWashStartFlowActivity {
        val station = Station("st-1", null, "Shell st-1", "1 Main St", null, null, emptyList(), emptyList(), 1.0, 2.0, null, "US", null, null)
        val intent = Intent().setClassName("com.shell.sitibv.motorist.america", BeaconCarWashStartFlowActivity::class.java.name)
            .putExtra("data", BeaconCarWashStartFlowParams(BalanceWrapper(null, null, null, null, 15), true, station, null, 8))
        val screen = Robolectric.buildActivity(BeaconCarWashStartFlowActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    private fun snackbars(screen: Activity) = screen.findViewById<android.view.ViewGroup>(android.R.id.content)!!
        .let { content -> (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<unnamed.ShellSnackbar>() }

    /** The code marked as used is sent (`v5/carwash/carwashcodes/usage`), and the flow answers the car wash tab that it was used. */
    @Test
    fun aP97CodeMarkedAsUsedIsSentAndTheFlowAnswersItUsed() {
        val sent = java.util.concurrent.CopyOnWriteArrayList<String>()
        markAP97CodeUsed("{\"success\":true,\"response\":{}}", sent) { screen ->
            assertTrue(sent.toString(), sent.any { it.startsWith("/v5/carwash/carwashcodes/usage ") && "\"codeId\":42" in it })
            assertTrue(screen.isFinishing)
            assertEquals(true, shadowOf(screen).resultIntent.getBooleanExtra("BEACON_CAR_WASH_MARK_AS_USED_SUCCESSFULLY", false))
        }
    }

    /** Refused by the back end: the step stays, telling the code could not be marked. */
    @Test
    fun aRefusedMarkKeepsTheCodeStepWithItsError() {
        markAP97CodeUsed("{\"success\":false,\"error\":{\"key\":\"code_used\",\"errorType\":\"Validation\"}}", ArrayList()) { screen ->
            assertTrue(!screen.isFinishing)
            assertEquals(screen.getString(R.string.car_wash_code_mark_used_error), snackbars(screen).single().text)
        }
    }

    /** Bluetooth refused for a beacon pass picked: the beacon step opens without the Bluetooth permissions screen. */
    @Test
    fun aBeaconPassWithBluetoothRefusedOpensTheBeaconStepWithoutThePermissionsScreen() {
        DeviceKeyStore.install()
        val screen = openWithAPass()
        val pick = screen.supportFragmentManager.fragments.filterIsInstance<BeaconCarWashSelectPurchasedProductFragment>().single()
        (pick.binding.beaconCarWashSelectPurchasedProductRecycler.adapter as unnamed.PurchasedCarWashProductAdapter).onItemClick(BeaconCarWashPurchasedProductViewModel("Ultimate wash",
            BeaconCarWashPurchasedProductViewModelType.CAR_WASH, "1234", null, null, false, null, false, "", BeaconCarWashPurchasedProductViewModelProvider.KESSELTRONICS, "", "", null, null, false, null, false, null), 0)
        assertEquals(2040, shadowOf(screen).nextStartedActivityForResult.requestCode)
        val asked = shadowOf(screen).lastRequestedPermission
        // The system's refusal, after which a rationale is due.
        asked.requestedPermissions.forEach { shadowOf(screen.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        screen.onRequestPermissionsResult(2040, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, screen.supportFragmentManager.fragments.filterIsInstance<CarWashBeaconFragment>().size)
        assertEquals(null, shadowOf(screen).nextStartedActivityForResult)
    }

    /** Back on the flow's first step, the pass pick, ends the flow. */
    @Test
    fun backOnThePassPickEndsTheFlow() {
        DeviceKeyStore.install()
        val screen = openWithAPass()
        assertEquals(1, screen.supportFragmentManager.fragments.filterIsInstance<BeaconCarWashSelectPurchasedProductFragment>().size)
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }

    private fun texts(view: View): List<String> = if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.takeIf { it.isShown && it.text.isNotBlank() }?.text?.toString())
}
