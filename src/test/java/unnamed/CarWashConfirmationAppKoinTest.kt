package unnamed

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.shell.sitibv.motorist.america.start.idleUntil
import com.telnono.fireblade.presentation.beaconcarwash.flows.BeaconCarWashNavigationState
import com.telnono.fireblade.presentation.beaconcarwash.flows.addbalance.BeaconCarWashBalanceFlowActivity
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashProductViewModelType
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashTypeProductViewModel
import com.telnono.fireblade.presentation.errorscreen.SomethingWentWrongActivity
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
 * flow as the subscription detail's buy button opens it (CarWashSubscriptionDetailNavigator), whose host is the step's cart (CartView). Only the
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

    /** The flow as the subscription detail's buy button opens it (its navigator CarWashSubscriptionDetailNavigator, request 1459). */
    private fun openFromTheSubscriptionDetail(subscriptions: Boolean = false): BeaconCarWashBalanceFlowActivity {
        DeviceKeyStore.install()
        loadKoinModules(module {
            single<StaticConfigurationContract> { fake { name, _ -> if (name.startsWith("is")) subscriptions && name == "isCarWashSubscriptionEnabled" else null } }
            single<DynamicConfigurationContract> { fake { _, _ -> null } }
        })
        val product = CarWashProductViewModel("Ultimate wash", BeaconCarWashProductViewModelType.CAR_WASH, 41, "Ultimate wash", "$12.50",
            false, "UW", "Subscriptions", null, "Ultimate wash", 12.5, null, null, 12.5, 12.5, BeaconCarWashTypeProductViewModel.SUBSCRIPTIONS,
            null, null, null, null, "", "", true, null, null, null, null, null)
        val taxes = ProvinceStations(arrayListOf(CarWashTaxRateDetails("GST", "5", 5)), 702L)
        val detail = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        CarWashSubscriptionDetailNavigator(detail).showMessage(product, taxes, method)
        val started = shadowOf(detail).nextStartedActivityForResult
        assertEquals(1459, started.requestCode)
        val screen = Robolectric.buildActivity(BeaconCarWashBalanceFlowActivity::class.java, started.intent).setup().get()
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

        screen.presenter.showTitle("P97-1") // the cart's transaction, as the cart's answer (CartResultHandler) gives it
        PaymentMethodSelectionHandler(step.viewModel).invoke(method, 12.5)
        assertEquals(BeaconCarWashNavigationState.AUTHORIZING, screen.presenter.flowNavigator.currentState)
    }

    @Test
    fun aSubscriptionFromTheSubscriptionDetailAsksForTheTermsBeforePaying() {
        val screen = openFromTheSubscriptionDetail(subscriptions = true)
        val step = screen.supportFragmentManager.fragments.filterIsInstance<AirmilesCarWashConfirmationFragment>().single()

        step.viewModel.submitPayment()
        // The terms are fetched first (no back end answers here: their error screen), and nothing is paid.
        val started = mutableListOf<String?>()
        shadowOf(Looper.getMainLooper()).idle()
        idleUntil {
            started += generateSequence { shadowOf(screen).nextStartedActivity }.map { it.component?.className }
            SomethingWentWrongActivity::class.java.name in started
        }
        assertTrue(started.toString(), SomethingWentWrongActivity::class.java.name in started)
        assertEquals(BeaconCarWashNavigationState.CONFIRMATION, screen.presenter.flowNavigator.currentState)
    }
}
