package com.telnono.fireblade.presentation.rechargeev.flow

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackEnd
import backend.PaymentRoutes
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.start.DeviceKeyStore
import com.shell.sitibv.motorist.america.start.closeScreens
import com.shell.sitibv.motorist.america.start.idleUntil
import com.shell.sitibv.motorist.america.start.startBackEnd
import com.telnono.b2c.designsystem.bottombaramerica.USBottomNavigationItem
import com.telnono.fireblade.domain.model.stations.StationTypes
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum
import com.telnono.fireblade.presentation.homeev.EvHomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AuthRepositoryImpl
import unnamed.AuthSessionStore
import unnamed.CachedToken
import unnamed.ConnectorGroup
import unnamed.ContactRepository
import unnamed.EReceiptSettings
import unnamed.EvRechargeChargingFragment
import unnamed.EvRechargeConfirmationFragment
import unnamed.EvRechargeFlowParams
import unnamed.EvReceiptViewModel
import unnamed.EvReceiptsTabFragment
import unnamed.EvStationLocalSource
import unnamed.FilterBottomSheet
import unnamed.LoyaltyInfo
import unnamed.PortViewModel
import unnamed.SessionStore
import unnamed.SettingsStore
import unnamed.SsoConsents
import unnamed.SsoProfile
import unnamed.SsoTokenEntity
import unnamed.SsoUser
import unnamed.StationViewModel
import unnamed.USPaymentMethodViewModel

/**
 * An EV charge as a signed-in US user runs it with the project's back end (its data's chargers, evStations and evChargers):
 * the charge approved by the test, the session starts on the charger, counts its energy and cost, stops when asked, and
 * its receipt is listed on the EV home's receipts tab.
 */
@RunWith(RobolectricTestRunner::class)
class EvChargingSessionTest {
    private var backEnd: BackEnd? = null

    @After
    fun tearDown() {
        PaymentRoutes.approveCharges(false)
        closeScreens()
        backEnd?.stop()
        AuthSessionStore().clearSession()
        GlobalContext.stopKoin()
    }

    private fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString()) else if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()

    /** Signed in as user-1 in the US: the SSO session and the stored user; the EV back end's token is the station locator's part, stored here. */
    private fun signIn() {
        DeviceKeyStore.install()
        val koin = GlobalContext.get()
        koin.get<SettingsStore>().apply { setStoredCountry("US"); commit() }
        koin.get<SessionStore>(named("ssoMemoryDataSourceInstance")).saveAuthState(SsoTokenEntity(System.currentTimeMillis() + 3600_000, "access-1", "refresh-1"))
        Thread { (koin.get<ContactRepository>() as AuthRepositoryImpl).persistUser(SsoUser("user-1", SsoProfile("Ann", "ann@example.com", null, null, null,
            null, null, null), EReceiptSettings(false), LoyaltyInfo(null), emptyList(), SsoConsents(false, false, false, false, true), emptyList())) }
            .apply { start(); join() }
        koin.get<EvStationLocalSource>().setSecondary(CachedToken(System.currentTimeMillis() + 3600_000, "ev-token-1", "Bearer"))
    }

    /** The station detail's choice confirmed: Main St's first charger (the data's evChargers) with a stored card; answers the flow past its authorization. */
    private fun confirm(): EvRechargeFlowActivity {
        val port = PortViewModel("1", null, null, null, null, null, null, 254)
        val station = StationViewModel("ev-loc-1", "Main St Chargers", 40.507, -74.266, null, StationTypes.PARTNER_STATIONS, "1001 Main St, Perth Amboy, NJ 08861",
            unnamed.GeoLocation(40.507, -74.266), null, null, emptyList(), emptyList(), "", null, 0, 0, null, null, null, "", null, null,
            arrayListOf(ConnectorGroup("ev-loc-1-1", "E1001", listOf(port))), null, null, null, "BLK", null, null, null, null, false, null, 0, 0)
        val card = USPaymentMethodViewModel(USPaymentMethodEnum.CARD_ON_FILE, "Visa 4242", null, "4242", null,
            "source-1", null, 0, true, false, false, false, false, null, false, null, null, null, null, null, null)
        val intent = Intent().setClassName("com.shell.sitibv.motorist.america", EvRechargeFlowActivity::class.java.name)
            .putExtra("data", EvRechargeFlowParams(null, station, port, card, null, 17))
        val screen = Robolectric.buildActivity(EvRechargeFlowActivity::class.java, intent).setup().get()
        screen.supportFragmentManager.fragments.filterIsInstance<EvRechargeConfirmationFragment>().single()
            .binding.evRechargeConfirmationButton.getChildAt(0).performClick()
        assertTrue(backEnd!!.requests.toString(), idleUntil(100) { screen.getPresenter().navigator.state != EvRechargeFlowNavigationState.AUTHORIZING })
        return screen
    }

    /** Not approved by the test, the charge is declined (the billing's answer): the flow shows its authorization error. */
    @Test
    fun aChargeNotApprovedIsDeclinedWithTheAuthorizationError() {
        backEnd = startBackEnd()
        signIn()
        assertEquals(EvRechargeFlowNavigationState.AUTHORIZING_ERROR, confirm().getPresenter().navigator.state)
    }

    @Test
    fun anApprovedChargeStartsOnTheDatasChargerCountsStopsAndItsReceiptIsListed() {
        backEnd = startBackEnd()
        signIn()
        PaymentRoutes.approveCharges(true)
        val screen = confirm()
        assertEquals(EvRechargeFlowNavigationState.CHARGING, screen.getPresenter().navigator.state)

        // The session counts: 50 kW (400 V, 125 A) at $0.48 a kWh, its energy and cost growing from nothing.
        val charging = screen.supportFragmentManager.fragments.filterIsInstance<EvRechargeChargingFragment>().single()
        val energy = { texts(charging.binding.evChargingTotalEnergyCell).firstOrNull { it.matches(Regex("[0-9]+\\.[0-9]{2}.*")) } }
        assertTrue("${energy()}", idleUntil(1000) { energy().let { it != null && !it.startsWith("0.00") } &&
            texts(charging.binding.evChargingTotalPriceCell).any { it.startsWith("$ ") && it != "$ 0.00" } })

        // Stopped: the flow's session ends, and the EV home's receipts list the charge.
        charging.binding.evChargingStopButton.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        screen.supportFragmentManager.fragments.filterIsInstance<FilterBottomSheet>().single().dialog!!.window!!.decorView
            .findViewById<ViewGroup>(R.id.shellStickyButtonsPrimaryButton)!!.getChildAt(0).performClick()
        assertTrue(idleUntil(1000) { screen.getPresenter().navigator.state == EvRechargeFlowNavigationState.SESSION_ENDED })
        val home = Robolectric.buildActivity(EvHomeActivity::class.java).setup().get()
        home.binding.bottomBar.onSelectedItem(USBottomNavigationItem.RECEIPTS)
        val receipts = home.supportFragmentManager.findFragmentByTag(USBottomNavigationItem.RECEIPTS.name) as EvReceiptsTabFragment
        assertTrue(idleUntil { receipts.receiptsAdapter.items.isNotEmpty() })
        val receipt = receipts.receiptsAdapter.items.single() as EvReceiptViewModel
        assertEquals(listOf("Main St Chargers", "E1001"), listOf(receipt.stationName, receipt.evseDisplayId))
    }
}
