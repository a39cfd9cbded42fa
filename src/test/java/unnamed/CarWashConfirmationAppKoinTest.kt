package unnamed

import android.content.Intent
import android.os.Looper
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.telnono.fireblade.presentation.beaconcarwash.flows.BeaconCarWashNavigationState
import com.telnono.fireblade.presentation.beaconcarwash.flows.addbalance.BeaconCarWashBalanceFlowActivity
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The car wash confirmation step as the app builds it (FirebladeApplication's Koin: its presenter from ScreensModule with
 * the app's cart use case, device check, Google Pay request, terms and AIS discount check) from its route: the balance
 * flow opened at the confirmation with the subscription detail's params, whose host is the step's cart (CartView). Only the
 * market's configuration is given.
 */
@RunWith(RobolectricTestRunner::class)
class CarWashConfirmationAppKoinTest {
    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    private val method = USPaymentMethodViewModel(USPaymentMethodEnum.CARD_ON_FILE, "Visa 1234", null, "1234", null, "src-9", null, 0,
        true, false, false, false, false, false, null, null, null, null, 0)

    /** The flow as the subscription detail opens it (ConfirmationStateLambda's params, request 1459). */
    private fun openFromTheSubscriptionDetail(): BeaconCarWashBalanceFlowActivity {
        DeviceKeyStore.install()
        loadKoinModules(module {
            single<StaticConfigurationContract> { fake { name, _ -> if (name.startsWith("is")) false else null } }
            single<DynamicConfigurationContract> { fake { _, _ -> null } }
        })
        val product = ProductItem(41, null, null, null, null, null, null, null, null, null, 12.5, "Ultimate wash", null)
        val taxes = ProvinceStations(arrayListOf(CarWashTaxRateDetails("GST", "5", 5)), 702L)
        val intent = Intent().setClassName("com.shell.sitibv.motorist.america", BeaconCarWashBalanceFlowActivity::class.java.name)
            .putExtra("data", BeaconCarWashBalanceFlowParams(BeaconCarWashNavigationState.CONFIRMATION, CarWashConfirmationParams(product, taxes, method), null, 4))
        val screen = Robolectric.buildActivity(BeaconCarWashBalanceFlowActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    @Test
    fun theSubscriptionDetailsRouteOpensTheStepOverTheFlowsCart() {
        val screen = openFromTheSubscriptionDetail()
        val step = screen.supportFragmentManager.fragments.filterIsInstance<AirmilesCarWashConfirmationFragment>().single()

        // Every part of the step is the app's own; its cart is the flow's host, whose payment method the step's start took up.
        assertSame(screen.presenter, step.viewModel.interactor)
        assertSame(method, step.viewModel.selectedPayment)
        assertTrue(step.viewModel.sessionManager.source is LoyaltyApi)
    }

    @Test
    fun aFailedCartReturnsToTheSubscriptionDetailWithTheConfirmationError() {
        val screen = openFromTheSubscriptionDetail()
        val step = screen.supportFragmentManager.fragments.filterIsInstance<AirmilesCarWashConfirmationFragment>().single()

        CartResultHandler(step.viewModel, null, method).invoke(BeaconCarWashError("cart", null, null))
        assertTrue(screen.isFinishing)
        assertTrue(shadowOf(screen).resultIntent.getBooleanExtra("BEACON_CAR_WASH_CONFIRMATION_ERROR", false))
    }

    @Test
    fun aMethodWithoutAPinPaysOnToTheAuthorization() {
        val screen = openFromTheSubscriptionDetail()
        val step = screen.supportFragmentManager.fragments.filterIsInstance<AirmilesCarWashConfirmationFragment>().single()

        PaymentMethodSelectionHandler(step.viewModel).invoke(method, 12.5)
        assertEquals(BeaconCarWashNavigationState.AUTHORIZING, screen.presenter.flowNavigator.currentState)
    }
}
