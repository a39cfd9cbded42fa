/*
 * Drives the car wash balance flow activity through Robolectric from a
 * BeaconCarWashBalanceFlowParams intent whose state picks the starting step. Koin bindings are
 * swapped for reflective proxies loaded before the activity is built. Tests call the permission
 * callbacks directly, click the balance type step's cells, and read the presenter's flowNavigator
 * state and the fragment manager's fragments to see which step is open. One fixture fakes the
 * configuration, location, stations and car wash data sources so that the buy path reaches either
 * the confirmation or the tax rate error, and idleUntil polls where lookups finish later.
 */
package com.telnono.fireblade.presentation.beaconcarwash.flows.addbalance

import android.Manifest
import android.content.Intent
import android.os.Looper
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Payments
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.fireblade.presentation.beaconcarwash.flows.BeaconCarWashNavigationState
import com.telnono.fireblade.domain.model.stations.Amenity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.shell.sitibv.motorist.america.start.idleUntil
import com.telnono.fireblade.domain.executor.DataStatus
import com.telnono.b2c.designsystem.card.ShellCardModular
import unnamed.AirmilesCarWashConfirmationFragment
import unnamed.BeaconCarWashBalance
import unnamed.BeaconCarWashBalanceFlowParams
import unnamed.BeaconCarWashProduct
import unnamed.CarWashList
import unnamed.CarWashTaxRateDetails
import unnamed.DeviceLocationRepository
import unnamed.ErrorResult
import unnamed.FullscreenDialogFragment
import unnamed.Location2
import unnamed.LocationAddressEntity
import unnamed.ProfileRemoteSource
import unnamed.ProvinceStations
import unnamed.StationLocatorRepository
import unnamed.Success
import unnamed.BeaconCarWashSelectProductFragment
import unnamed.ConfirmDialogFragment
import unnamed.SelectBalanceTypeFragment
import unnamed.StationLocatorParams

/** The car wash balance flow's screen as the app builds it (FirebladeApplication's Koin, the flow's module): the camera check, the buy. */
@RunWith(RobolectricTestRunner::class)
class BeaconCarWashBalanceFlowActivityTest {
    @After
    fun endProcess() {
        // Stops Koin so the proxies loaded in one test are gone in the next.
        GlobalContext.stopKoin()
    }

    /** Opens the flow at the camera check of the balance type step (a state that opens no step), or at the given state. */
    private fun launch(state: BeaconCarWashNavigationState = BeaconCarWashNavigationState.CHECKING_CAMERA_PERMISSIONS_ON_SELECT_ADD_BALANCE_TYPE): BeaconCarWashBalanceFlowActivity {
        // The class is named within the app's package. Apart from the starting state, the params'
        // arguments are the same in every test.
        val intent = Intent().setClassName("com.shell.sitibv.motorist.america", BeaconCarWashBalanceFlowActivity::class.java.name)
            .putExtra("data", BeaconCarWashBalanceFlowParams(state, null, null, 6))
        return Robolectric.buildActivity(BeaconCarWashBalanceFlowActivity::class.java, intent).setup().get()
    }

    @Test
    fun aCameraRefusedForGoodOffersTheSettingsDialog() {
        val screen = launch()
        // Request code 2030 with the camera permission, the same pair the denied test passes.
        screen.onRationaleRequired(2030, arrayOf(Manifest.permission.CAMERA))
        // Idling lets the dialog's fragment transaction run before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.supportFragmentManager.fragments.any { it is ConfirmDialogFragment })
    }

    @Test
    fun aDeniedCameraReturnsToTheBalanceType() {
        val screen = launch()
        // No idling happens here: the state is read right after the callback returns.
        screen.onPermissionsDenied(2030, arrayOf(Manifest.permission.CAMERA))
        assertEquals(BeaconCarWashNavigationState.SELECT_ADD_BALANCE_TYPE, screen.presenter.flowNavigator.currentState)
    }

    @Test
    fun theBalanceTypeStepsPhysicalPassWithTheCameraAllowedOpensTheScanStep() {
        // The camera is granted and the device reports a camera, so choosing the physical pass
        // goes straight to scanning.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature("android.hardware.camera", true)
        DeviceKeyStore.install()
        // The market's configuration is bound once a market is stored.
        loadKoinModules(module {
            single {
                // Answering false for primitive boolean methods matters, because a proxy that
                // returns null for a primitive return type throws a NullPointerException. Every
                // other method gets null.
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DynamicConfigurationContract::class.java)) { _, method, _ ->
                    if (method.returnType == Boolean::class.javaPrimitiveType) false else null
                } as DynamicConfigurationContract
            }
        })
        val screen = launch(BeaconCarWashNavigationState.SELECT_ADD_BALANCE_TYPE)
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one balance type step is held.
        val step = screen.supportFragmentManager.fragments.filterIsInstance<SelectBalanceTypeFragment>().single()

        step.binding.selectBalanceTypePhysicalPassCell.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BeaconCarWashNavigationState.SCAN_PASS, screen.presenter.flowNavigator.currentState)
        // The scan step is open as exactly one fragment.
        assertEquals(1, screen.supportFragmentManager.fragments.filterIsInstance<unnamed.CarWashScanPassFragment>().size)
    }

    /**
     * The flow at the balance type step with car wash payments on, location granted, the device in Texas and the car wash
     * service (its data source) answering Texas's taxes if [taxed], a single wash on sale and an empty balance; no station known.
     */
    private fun launchBalanceType(taxed: Boolean): BeaconCarWashBalanceFlowActivity {
        // Both location permissions are granted before launch, to go with the faked
        // DeviceLocationRepository below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        DeviceKeyStore.install()
        // Builds a proxy of the given type that hands each call's method name and arguments to
        // answer, and returns answer's result as is.
        fun <T> fake(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
            type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, args -> answer(method.name, args) })
        // One failure result, reused for every call the fakes do not answer.
        val down = ErrorResult<Any>(IllegalStateException("down"))
        loadKoinModules(module {
            // Payments with carWashPaymentEnabled true and every other field empty or zero; the
            // buy test expects the buy in app cell to show with this.
            single { fake(DynamicConfigurationContract::class.java) { name, _ -> if (name == "getPayments") Payments(false, emptyList(), 0, "", carWashPaymentEnabled = true) else null } }
            single {
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StaticConfigurationContract::class.java)) { _, method, _ ->
                    if (method.returnType == Boolean::class.javaPrimitiveType) false else null
                } as StaticConfigurationContract
            }
            // The stations back end down: the nearest station unknown, the buy goes on.
            single { fake(StationLocatorRepository::class.java) { _, _ -> down } }
            // getLocalLocation gives a point in Houston. Every other location call gives a Texas
            // address, and the tax fake below matches on the name "Texas".
            single { fake(DeviceLocationRepository::class.java) { name, _ -> if (name == "getLocalLocation") Success(Location2(29.76, -95.37), DataStatus.LOCAL)
                else Success(LocationAddressEntity("United States", "US", "77002", "Texas", "Houston"), DataStatus.LOCAL) } }
            // fetchOffer answers with Texas's taxes only when taxed is true: one "Sales tax" entry
            // and site 702. fetchCards offers one product, id 1, "Basic wash" at 8.0. fetchStatus
            // gives empty balance lists. Anything else fails.
            single { fake(ProfileRemoteSource::class.java) { name, args -> when {
                name == "fetchOffer" && taxed && args!![0] == "Texas" -> Success(ProvinceStations(arrayListOf(CarWashTaxRateDetails("Sales tax", "1", 8)), 702L), DataStatus.REMOTE)
                name == "fetchCards" -> Success(CarWashList(listOf<Any>(), listOf<Any>(), listOf(BeaconCarWashProduct(1, "Basic wash", "Basic wash details", 8.0, false,
                    "C-1", "wash", "car wash", null, null, null, null, null, null, null, null, null, null, null, null, null)), listOf<Any>()), DataStatus.REMOTE)
                name == "fetchStatus" -> Success(BeaconCarWashBalance(arrayListOf(), arrayListOf(), arrayListOf(), arrayListOf()), DataStatus.REMOTE)
                else -> down } } }
        })
        val screen = launch(BeaconCarWashNavigationState.SELECT_ADD_BALANCE_TYPE)
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    @Test
    fun theBuyCellFindsTheProvincesTaxesAndThePickedWashGoesToTheConfirmationWithThem() {
        val screen = launchBalanceType(taxed = true)
        val step = screen.supportFragmentManager.fragments.filterIsInstance<SelectBalanceTypeFragment>().single()
        // With car wash payments on, the buy in app cell is visible on the step.
        assertTrue(step.binding.selectBalanceTypeBuyInAppCell.isShown)

        // The click alone, before any idling, puts the step's loading view on screen.
        step.binding.selectBalanceTypeBuyInAppCell.performClick()
        // The province's car wash site and taxes are looked up first, then the products open.
        assertTrue(step.binding.selectBalanceTypeLoadingView.isShown)
        // The current state is the failure message, and idleUntil's Boolean result is what gets
        // asserted, so if the wait gives up the failure shows the state it reached.
        assertTrue(screen.presenter.flowNavigator.currentState.toString(),
            idleUntil { screen.presenter.flowNavigator.currentState == BeaconCarWashNavigationState.SELECT_CAR_WASH_PRODUCT })
        val recycler = screen.supportFragmentManager.fragments.filterIsInstance<BeaconCarWashSelectProductFragment>().single().binding.beaconCarWashSelectProductRecycler
        // Removing the item animator lets a layout pass place the cards directly.
        recycler.itemAnimator = null
        // Rows appear only in a layout pass, so each poll measures and lays out the list again,
        // until the first row is a card titled "Basic wash".
        idleUntil {
            recycler.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
            recycler.layout(0, 0, 1080, 1920)
            (recycler.getChildAt(0) as? ShellCardModular)?.title == "Basic wash"
        }
        // The wash's buy button on its card.
        recycler.getChildAt(0).findViewById<android.view.ViewGroup>(com.shell.sitibv.motorist.america.R.id.shellCardActivationActivateButton)!!.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The confirmation is given the wash picked and the station and taxes of the province, which its cart sends.
        assertEquals(BeaconCarWashNavigationState.CONFIRMATION, screen.presenter.flowNavigator.currentState)
        val confirmation = screen.supportFragmentManager.fragments.filterIsInstance<AirmilesCarWashConfirmationFragment>().single()
        // Product id 1 comes from the fetchCards fake, and site 702 with its "Sales tax" from the
        // fetchOffer fake.
        assertEquals(1, confirmation.viewModel.interactor.carWashProduct.productId)
        assertEquals(702L, confirmation.viewModel.interactor.carWashInfo.siteId)
        assertEquals("Sales tax", confirmation.viewModel.interactor.carWashInfo.taxes[0].name)
    }

    @Test
    fun taxesNotFoundForTheProvinceShowTheTaxRateErrorWhoseCloseReturnsToTheBalanceType() {
        // Without taxes, fetchOffer for Texas falls through to the failure result.
        val screen = launchBalanceType(taxed = false)
        screen.supportFragmentManager.fragments.filterIsInstance<SelectBalanceTypeFragment>().single().binding.selectBalanceTypeBuyInAppCell.performClick()
        // Waits for any state change, then idles so the error's fragment is added.
        idleUntil { screen.presenter.flowNavigator.currentState != BeaconCarWashNavigationState.SELECT_ADD_BALANCE_TYPE }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(BeaconCarWashNavigationState.DETERMINE_TAX_RATE_ERROR, screen.presenter.flowNavigator.currentState)
        val error = screen.supportFragmentManager.fragments.filterIsInstance<FullscreenDialogFragment>().single()
        // The dialog's title is the string determine_tax_rate_error as it stands.
        assertEquals("determine_tax_rate_error", error.viewModel.dialogState.screenTitle)
        // Calls the dialog's close listener directly.
        error.binding.dialog.onFSDialogListener!!.onCloseButtonClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BeaconCarWashNavigationState.SELECT_ADD_BALANCE_TYPE, screen.presenter.flowNavigator.currentState)
        // Back on the balance type step, exactly one such fragment is held.
        assertEquals(1, screen.supportFragmentManager.fragments.filterIsInstance<SelectBalanceTypeFragment>().size)
    }

    /** The balance type step's participating stations link opens the station locator with the car washes. */
    @Test
    fun theBalanceTypeStepsParticipatingStationsOpenTheCarWashLocator() {
        DeviceKeyStore.install()
        // This is the same configuration proxy as in the scan test, bound before the step is
        // shown.
        loadKoinModules(module {
            single {
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DynamicConfigurationContract::class.java)) { _, method, _ ->
                    if (method.returnType == Boolean::class.javaPrimitiveType) false else null
                } as DynamicConfigurationContract
            }
        })
        val screen = launch(BeaconCarWashNavigationState.SELECT_ADD_BALANCE_TYPE)
        shadowOf(Looper.getMainLooper()).idle()
        val text = screen.supportFragmentManager.fragments.filterIsInstance<SelectBalanceTypeFragment>().single().binding.selectBalanceTypeParticipatingStationsText
        // The offset where the text's single URLSpan starts; single() fails if the text has no
        // link or several.
        val linkStart = (text.text as android.text.Spanned).let { it.getSpanStart(it.getSpans(0, it.length, android.text.style.URLSpan::class.java).single()) }
        // x is taken at the character one past the link's start, then shifted by the left padding
        // into view coordinates.
        val x = text.layout.getPrimaryHorizontal(linkStart + 1) + text.totalPaddingLeft
        // y is one pixel below the top of that character's line, so the point lands inside the
        // link.
        val y = text.layout.getLineTop(text.layout.getLineForOffset(linkStart + 1)) + text.totalPaddingTop + 1f
        // An ACTION_UP at that point is handed to the text's movement method, the same path a tap
        // on the link takes.
        text.movementMethod.onTouchEvent(text, text.text as android.text.Spannable, android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, x, y, 0))
        val started = shadowOf(screen).nextStartedActivity
        // Only the simple class name is compared.
        assertEquals("StationLocatorActivity", started.component!!.className.substringAfterLast('.'))
        // The locator's filter holds both car wash amenities, beacon car washes first.
        assertEquals(listOf(Amenity.BEACON_CAR_WASH, Amenity.CAR_WASH), (started.getSerializableExtra("data") as StationLocatorParams).stationLocationLiteAmenityFilter)
    }
}
