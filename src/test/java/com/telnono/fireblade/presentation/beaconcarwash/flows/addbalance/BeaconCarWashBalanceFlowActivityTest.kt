package com.telnono.fireblade.presentation.beaconcarwash.flows.addbalance

import android.Manifest
import android.content.Intent
import android.os.Looper
import com.telnono.fireblade.presentation.beaconcarwash.flows.BeaconCarWashNavigationState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.BeaconCarWashBalanceFlowParams
import unnamed.ConfirmDialogFragment

/** The car wash balance flow's screen as the app builds it (FirebladeApplication's Koin, the flow's module): the camera check. */
@RunWith(RobolectricTestRunner::class)
class BeaconCarWashBalanceFlowActivityTest {
    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    /** Opens the flow at the camera check of the balance type step (a state that opens no step). */
    private fun launch(): BeaconCarWashBalanceFlowActivity {
        val intent = Intent().setClassName("com.shell.sitibv.motorist.america", BeaconCarWashBalanceFlowActivity::class.java.name)
            .putExtra("data", BeaconCarWashBalanceFlowParams(BeaconCarWashNavigationState.CHECKING_CAMERA_PERMISSIONS_ON_SELECT_ADD_BALANCE_TYPE, null, null, 6))
        return Robolectric.buildActivity(BeaconCarWashBalanceFlowActivity::class.java, intent).setup().get()
    }

    @Test
    fun aHeldCameraPermissionShowsTheCameraDialog() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val screen = launch()
        assertEquals(BeaconCarWashNavigationState.CHECKING_CAMERA_PERMISSIONS_ON_SELECT_ADD_BALANCE_TYPE, screen.presenter.flowNavigator.currentState)

        screen.checkCameraPermission()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.supportFragmentManager.fragments.any { it is ConfirmDialogFragment })
    }

    @Test
    fun aDeniedCameraReturnsToTheBalanceType() {
        val screen = launch()
        screen.onPermissionsDenied(2030, arrayOf(Manifest.permission.CAMERA))
        assertEquals(BeaconCarWashNavigationState.SELECT_ADD_BALANCE_TYPE, screen.presenter.flowNavigator.currentState)
    }
}
