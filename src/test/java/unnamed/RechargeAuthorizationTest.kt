/*
 * Launches the EV recharge flow activity in its authorizing state, with a station, a port and a
 * wallet card in its intent. It then hands the activity a payment token result, attaches the
 * authorization fragment, and drives its presenter's session look-up callback with an empty list.
 * The assertions read the start-charge parameters the presenter left on its use case. They check
 * that the connector group's UID, the token and the ZIP code from the activity result arrive
 * there, and that no PIN token does.
 */
package unnamed

import android.content.Intent
import android.app.Activity
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.telnono.fireblade.domain.model.stations.StationTypes
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum
import com.telnono.fireblade.presentation.rechargeev.flow.EvRechargeFlowActivity
import com.telnono.fireblade.presentation.rechargeev.flow.EvRechargeFlowNavigationState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The EV authorization step's presenter as the recharge flow's module builds it: the charge starts with the flow's payment data. */
@RunWith(RobolectricTestRunner::class)
class RechargeAuthorizationTest {
    /** The start's use cases read the app's encrypted preferences, which need the device's key store. */
    @Before
    fun keyStore() {
        DeviceKeyStore.install()
    }

    @After
    fun endProcess() {
        // Stops the global Koin context after each test, so modules loaded during a test, such as
        // the SsoAuthViewModel factory below, don't remain registered for other tests.
        GlobalContext.stopKoin()
    }

    @Test
    fun withoutActiveSessionsASamsungPayChargeStartsWithTheFlowsToken() {
        val port = PortViewModel("p1", null, null, null, null, null, null, 254)
        // The station holds one connector group with UID u1 and one port with id p1. The evseUID
        // assertion expects u1, so the start request takes the group's UID, not the port id or the
        // station id s1.
        val station = StationViewModel("s1", "North Station", 40.5, -74.25, null, StationTypes.PARTNER_STATIONS, "1 Main Street",
            GeoLocation(40.5, -74.25), null, null, emptyList(), emptyList(), "", null, 0, 0, null, null, null, "", null, null,
            arrayListOf(ConnectorGroup("u1", "C-1", listOf(port))), null, null, null, null, null, null, null, null, false, null, 0, 0)
        // A card of the SAMSUNG method type with source id source-1. The payment data asserted
        // below comes from the activity result, not from this card's source.
        val card = USPaymentMethodViewModel(USPaymentMethodEnum.SAMSUNG, "Samsung Pay", null, "4242", null,
            "source-1", null, 0, true, false, false, true, false, null, false, null, null, null, null, null, null)
        // The flow's parameters travel under the data extra, with AUTHORIZING as the navigation
        // state.
        val intent = Intent().setClassName("com.shell.sitibv.motorist.america", EvRechargeFlowActivity::class.java.name)
            .putExtra("data", EvRechargeFlowParams(EvRechargeFlowNavigationState.AUTHORIZING, station, port, card, null))
        // The step starts with the device data collection, which answers nothing here: the test hands the look-up its answer.
        loadKoinModules(module { factory<SsoAuthViewModel> { SsoAuthViewModel { _, _ -> } } })
        val screen = Robolectric.buildActivity(EvRechargeFlowActivity::class.java, intent).setup().get()
        // Delivers the token and ZIP code as an activity result before the step exists. The flow
        // already holds them when the presenter builds the start request, and the asserted
        // paymentData and zipCode must equal these two extras.
        shadowOf(screen).callOnActivityResult(1110, Activity.RESULT_OK,
            Intent().putExtra("samsung_payment_token_result", "samsung-token").putExtra("samsung_payment_zipcode_result", "10001"))

        val step = RechargeAuthorizationFragment()
        // commitNow attaches the fragment synchronously, so its viewModel can be read on the next
        // line.
        screen.supportFragmentManager.beginTransaction().add(step, "authorization").commitNow()
        val presenter = step.viewModel
        // An empty success means no active sessions, which sends the presenter to the start-charge
        // request instead of the multiple-sessions step.
        SessionLookupFunction(presenter, "kount-1", 1).invoke(Success(emptyList<Any>(), null))

        // The test reads the parameters set on the presenter's start use case; it does not check
        // what running that use case would return.
        val start = presenter.useCase.params as StartChargeSessionEvUseCaseParams
        assertEquals("u1", start.evseUID)
        assertEquals("samsung-token", start.paymentData)
        assertEquals("10001", start.zipCode)
        assertNull(start.pinToken)
    }
}
