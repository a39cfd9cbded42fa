/*
 * Runs the EV station detail screen under Robolectric. screen() loads proxies into Koin and
 * launches EvStationLocatorDetailActivity with a data extra holding a station named Main St. The
 * proxy repository answers getEvStationById with the same station renamed Main St, refreshed and
 * records each request, so a first row title other than Main St means the fresh answer has reached
 * the screen. titles() reads the row titles straight from the list's adapter, and waitFor lets
 * posted use case answers land before any assert. One test leaves the app's own station repository
 * in place by passing fakeStations = false. Koin is stopped after each test.
 */
package com.telnono.fireblade.presentation.stationlocatorev.detail

import com.shell.sitibv.motorist.america.start.idleUntil
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.shell.sitibv.motorist.america.R
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.fireblade.domain.model.stationsev.EvStation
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
import unnamed.ContactRepository
import unnamed.EvStationDetailViewModel
import unnamed.EvStationLocatorDetailParams
import unnamed.EvStationMapper
import unnamed.EvStationRepository
import unnamed.ItemRepository
import unnamed.StationIdRequest
import unnamed.Success
import android.app.Activity
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.telnono.fireblade.domain.model.stationsev.PlugType
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum
import com.telnono.fireblade.presentation.rechargeev.flow.EvRechargeFlowActivity
import com.telnono.fireblade.presentation.rechargeev.flow.EvRechargeFlowNavigationState
import com.telnono.fireblade.presentation.stationlocatorev.model.EvStationDetailRowType
import unnamed.EvRechargeFlowParams
import unnamed.Evse
import unnamed.Port
import unnamed.USPaymentMethodViewModel

/** The EV station detail as the app starts it (its Koin, the screens' module), its station answered by a fake repository. */
@RunWith(RobolectricTestRunner::class)
class EvStationLocatorDetailActivityTest {
    /**
     * Every StationIdRequest passed to getEvStationById, in call order; the refresh test expects
     * exactly one.
     */
    private val requests = mutableListOf<StationIdRequest>()

    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    /**
     * Both the intent's station and the repository's answer use ids s1 and BLK, so only the name
     * tells them apart.
     */
    private fun station(name: String, evses: List<Evse> = emptyList()) = EvStation("s1", name, "1 Main St", "America/New_York", "NY", "US", 40.0, -74.0,
        null, evses, 0f, null, "Blink", "BLK", null)

    /** One charger with one free CCS connector. */
    private fun charger(): List<Evse> {
        val port = Port()
        // p1 is the id the recharge flow's params are checked against in the payment test.
        port.portId = "p1"
        port.plugType = PlugType.CCS
        port.portStatus = "AVAILABLE"
        val evse = Evse(0)
        evse.evseId = "US*E1"
        evse.uid = "u1"
        evse.ports = listOf(port)
        return listOf(evse)
    }

    /**
     * evses go into both the intent's station and the refreshed answer. fakeStations = false
     * leaves EvStationRepository out of this module, so whichever one the app's own definitions
     * provide is resolved.
     */
    private fun screen(evses: List<Evse> = emptyList(), fakeStations: Boolean = true): EvStationLocatorDetailActivity {
        // Only getEvStationById is answered; any other repository call gets null.
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EvStationRepository::class.java)) { _, method, args ->
            if (method.name == "getEvStationById") {
                requests += args[0] as StationIdRequest
                Success(station("Main St, refreshed", evses), null)
            } else null
        } as EvStationRepository
        // The payments and user repositories only stand behind the logout use case, which these tests don't run.
        val payments = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ItemRepository::class.java)) { _, _, _ -> null } as ItemRepository
        val users = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContactRepository::class.java)) { _, _, _ -> null } as ContactRepository
        loadKoinModules(module {
            if (fakeStations) single { repository }
            single { payments }
            single { users }
            // The market's static configuration (not in the start's definitions yet): every flag off.
            single {
                // Booleans need a non-null answer, because a proxy returning null for a primitive
                // return type throws NullPointerException at the call site.
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StaticConfigurationContract::class.java)) { _, method, _ ->
                    if (method.returnType == Boolean::class.javaPrimitiveType) false else null
                } as StaticConfigurationContract
            }
        })
        // The activity reads its params from the data extra. The station is first mapped with
        // EvStationMapper.toStationModel, and the first row title starts as Main St.
        val intent = Intent(RuntimeEnvironment.getApplication(), EvStationLocatorDetailActivity::class.java)
            .putExtra("data", EvStationLocatorDetailParams(null, EvStationMapper.toStationModel(station("Main St", evses)), null, 0))
        return Robolectric.buildActivity(EvStationLocatorDetailActivity::class.java, intent).setup().get()
    }

    /**
     * The unchecked cast assumes the adapter's items are EvStationDetailViewModel rows. In these
     * tests the first title is the station's name.
     */
    @Suppress("UNCHECKED_CAST")
    private fun titles(activity: EvStationLocatorDetailActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.evStationLocatorDetailsRecyclerView)
        val adapter = list!!.adapter as unnamed.EvStationDetailsAdapter
        return (adapter.items as List<EvStationDetailViewModel>).map { it.title }
    }

    /** Use cases run off the main thread; their answers reach the screen through the main looper. */
    private fun waitFor(done: () -> Boolean) {
        idleUntil { done() }
    }

    @Test
    fun theStationFromTheLocatorIsAskedForByItsIdsAndItsFreshDetailsShow() {
        val activity = screen()

        // Waits for the refresh: the title starts as Main St from the intent and changes once
        // getEvStationById's answer is shown.
        waitFor { titles(activity).first() != "Main St" }

        assertEquals("Main St, refreshed", titles(activity).first())
        // The request's two ids are the station's s1 and BLK.
        assertEquals("s1", requests.single().primaryId)
        assertEquals("BLK", requests.single().secondaryId)
    }

    /** The EV back end out of reach (nothing on this machine's port): its token request fails to connect, so the no-connection screen opens. */
    @Test
    fun anUnreachableEvBackEndOpensTheNoConnectionScreen() {
        DeviceKeyStore.install()
        val activity = screen(fakeStations = false)

        // peekNextStartedActivity leaves the recorded start in place for nextStartedActivity to
        // take below.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }

        assertEquals(com.telnono.fireblade.presentation.nointernetconnection.NoInternetConnectionActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun backClosesTheScreen() {
        val activity = screen()

        // With nothing else to close, back finishes the activity.
        activity.onBackPressed()

        assertTrue(activity.isFinishing)
    }

    /** A free connector of the refreshed station is picked: the payment method choice, then the charge's confirmation with both. */
    @Test
    fun aFreeConnectorAsksForThePaymentMethodAndOpensTheChargeWithIt() {
        DeviceKeyStore.install()
        val activity = screen(charger())
        waitFor { titles(activity).first() != "Main St" }
        val list = activity.findViewById<RecyclerView>(R.id.evStationLocatorDetailsRecyclerView)!!
        // Measured and laid out at 1080 by 4000 so the RecyclerView binds view holders. Without a
        // layout, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        @Suppress("UNCHECKED_CAST")
        val rows = (list.adapter as unnamed.EvStationDetailsAdapter).items as List<EvStationDetailViewModel>
        // Clicks the first connector row. The !! fails the test if that row is not bound within
        // the laid-out height.
        list.findViewHolderForAdapterPosition(rows.indexOfFirst { it.rowType == EvStationDetailRowType.ITEM_CONNECTOR })!!.itemView.performClick()

        val choice = shadowOf(activity).nextStartedActivityForResult
        // The payment method choice is started for a result with request code 202; receiveResult
        // routes the answer back by that code.
        assertEquals(202, choice.requestCode)
        // A card on file; the flow's params must carry an object equal to this one.
        val card = USPaymentMethodViewModel(USPaymentMethodEnum.CARD_ON_FILE, "Visa 4242", null, "4242", null,
            "source-1", null, 0, true, false, false, false, false, null, false, null, null, null, null, null, null)
        // The chosen method comes back under set_payment_result, and the screen then starts the
        // recharge flow with no further step.
        shadowOf(activity).receiveResult(choice.intent, Activity.RESULT_OK, Intent().putExtra("set_payment_result", card))

        val flow = shadowOf(activity).nextStartedActivity
        assertEquals(EvRechargeFlowActivity::class.java.name, flow.component!!.className)
        val params = flow.getSerializableExtra("data") as EvRechargeFlowParams
        // The flow starts at payment confirmation, and its params hold both the tapped connector
        // and the returned card.
        assertEquals(EvRechargeFlowNavigationState.CONFIRM_PAYMENT_DETAILS, params.initialState)
        assertEquals("p1", params.connector!!.portId)
        assertEquals(card, params.paymentMethod)
    }
}
