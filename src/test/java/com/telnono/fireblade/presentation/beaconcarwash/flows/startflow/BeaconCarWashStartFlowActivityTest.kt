package com.telnono.fireblade.presentation.beaconcarwash.flows.startflow

import android.content.Intent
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
}
