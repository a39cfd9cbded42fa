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
import unnamed.BeaconCarWashBalanceFlowParams
import unnamed.BeaconCarWashSelectProductFragment
import unnamed.ConfirmDialogFragment
import unnamed.SelectBalanceTypeFragment
import unnamed.StationLocatorParams

/** The car wash balance flow's screen as the app builds it (FirebladeApplication's Koin, the flow's module): the camera check. */
@RunWith(RobolectricTestRunner::class)
class BeaconCarWashBalanceFlowActivityTest {
    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    /** Opens the flow at the camera check of the balance type step (a state that opens no step), or at the given state. */
    private fun launch(state: BeaconCarWashNavigationState = BeaconCarWashNavigationState.CHECKING_CAMERA_PERMISSIONS_ON_SELECT_ADD_BALANCE_TYPE): BeaconCarWashBalanceFlowActivity {
        val intent = Intent().setClassName("com.shell.sitibv.motorist.america", BeaconCarWashBalanceFlowActivity::class.java.name)
            .putExtra("data", BeaconCarWashBalanceFlowParams(state, null, null, 6))
        return Robolectric.buildActivity(BeaconCarWashBalanceFlowActivity::class.java, intent).setup().get()
    }

    @Test
    fun aCameraRefusedForGoodOffersTheSettingsDialog() {
        val screen = launch()
        screen.onRationaleRequired(2030, arrayOf(Manifest.permission.CAMERA))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.supportFragmentManager.fragments.any { it is ConfirmDialogFragment })
    }

    @Test
    fun aDeniedCameraReturnsToTheBalanceType() {
        val screen = launch()
        screen.onPermissionsDenied(2030, arrayOf(Manifest.permission.CAMERA))
        assertEquals(BeaconCarWashNavigationState.SELECT_ADD_BALANCE_TYPE, screen.presenter.flowNavigator.currentState)
    }

    @Test
    fun theBalanceTypeStepsPhysicalPassWithTheCameraAllowedOpensTheScanStep() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature("android.hardware.camera", true)
        DeviceKeyStore.install()
        // The market's configuration is bound once a market is stored.
        loadKoinModules(module {
            single {
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DynamicConfigurationContract::class.java)) { _, method, _ ->
                    if (method.returnType == Boolean::class.javaPrimitiveType) false else null
                } as DynamicConfigurationContract
            }
        })
        val screen = launch(BeaconCarWashNavigationState.SELECT_ADD_BALANCE_TYPE)
        shadowOf(Looper.getMainLooper()).idle()
        val step = screen.supportFragmentManager.fragments.filterIsInstance<SelectBalanceTypeFragment>().single()

        step.binding.selectBalanceTypePhysicalPassCell.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BeaconCarWashNavigationState.SCAN_PASS, screen.presenter.flowNavigator.currentState)
        assertEquals(1, screen.supportFragmentManager.fragments.filterIsInstance<unnamed.CarWashScanPassFragment>().size)
    }

    @Test
    fun theBalanceTypeStepsBuyCellOpensTheProductChoice() {
        DeviceKeyStore.install()
        // Car wash payments are on in the market's configuration: the step offers to buy a pass.
        loadKoinModules(module {
            single {
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DynamicConfigurationContract::class.java)) { _, method, _ ->
                    if (method.name == "getPayments") Payments(false, emptyList(), 0, "", carWashPaymentEnabled = true)
                    else if (method.returnType == Boolean::class.javaPrimitiveType) false else null
                } as DynamicConfigurationContract
            }
            single {
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StaticConfigurationContract::class.java)) { _, method, _ ->
                    if (method.returnType == Boolean::class.javaPrimitiveType) false else null
                } as StaticConfigurationContract
            }
        })
        val screen = launch(BeaconCarWashNavigationState.SELECT_ADD_BALANCE_TYPE)
        shadowOf(Looper.getMainLooper()).idle()
        val step = screen.supportFragmentManager.fragments.filterIsInstance<SelectBalanceTypeFragment>().single()
        assertTrue(step.binding.selectBalanceTypeBuyInAppCell.isShown)

        step.binding.selectBalanceTypeBuyInAppCell.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BeaconCarWashNavigationState.SELECT_CAR_WASH_PRODUCT, screen.presenter.flowNavigator.currentState)
        val products = screen.supportFragmentManager.fragments.filterIsInstance<BeaconCarWashSelectProductFragment>().single()

        // Its top bar's back is the flow's back: the balance type again.
        products.binding.beaconCarWashSelectProductTopBar.findViewById<android.view.View>(com.shell.sitibv.motorist.america.R.id.navigationIcon)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BeaconCarWashNavigationState.SELECT_ADD_BALANCE_TYPE, screen.presenter.flowNavigator.currentState)
        assertEquals(1, screen.supportFragmentManager.fragments.filterIsInstance<SelectBalanceTypeFragment>().size)
    }

    /** The balance type step's participating stations link opens the station locator with the car washes. */
    @Test
    fun theBalanceTypeStepsParticipatingStationsOpenTheCarWashLocator() {
        DeviceKeyStore.install()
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
        val linkStart = (text.text as android.text.Spanned).let { it.getSpanStart(it.getSpans(0, it.length, android.text.style.URLSpan::class.java).single()) }
        val x = text.layout.getPrimaryHorizontal(linkStart + 1) + text.totalPaddingLeft
        val y = text.layout.getLineTop(text.layout.getLineForOffset(linkStart + 1)) + text.totalPaddingTop + 1f
        text.movementMethod.onTouchEvent(text, text.text as android.text.Spannable, android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, x, y, 0))
        val started = shadowOf(screen).nextStartedActivity
        assertEquals("StationLocatorActivity", started.component!!.className.substringAfterLast('.'))
        assertEquals(listOf(Amenity.BEACON_CAR_WASH, Amenity.CAR_WASH), (started.getSerializableExtra("data") as StationLocatorParams).stationLocationLiteAmenityFilter)
    }
}
