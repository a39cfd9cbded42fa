package com.telnono.fireblade.presentation.rechargeev.flow

import android.app.Activity
import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.EvRechargeFlowParams
import unnamed.EvRechargePaymentData
import unnamed.NavigationHost
import unnamed.PinFlowResult
import unnamed.ScreenContract2
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum
import unnamed.USPaymentMethodViewModel

/** The EV recharge flow's screen as the app builds it (FirebladeApplication's Koin, the flow's module). */
@RunWith(RobolectricTestRunner::class)
class EvRechargeFlowActivityTest {
    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    /** Opens the flow at the authorization (a state that opens no step). */
    private fun launch(): EvRechargeFlowActivity {
        val intent = Intent().setClassName("com.shell.sitibv.motorist.america", EvRechargeFlowActivity::class.java.name)
            .putExtra("data", EvRechargeFlowParams(EvRechargeFlowNavigationState.AUTHORIZING, null, null, null, null))
        return Robolectric.buildActivity(EvRechargeFlowActivity::class.java, intent).setup().get()
    }

    @Test
    fun theFlowStartsAtItsStateAndItsStepsShareItsPresenter() {
        val screen = launch()
        val presenter = screen.getPresenter()
        assertEquals(EvRechargeFlowNavigationState.AUTHORIZING, presenter.navigator.state)
        assertEquals(EvRechargeFlowNavigationState.AUTHORIZING, presenter.flowState.initialState)
        assertSame(presenter, GlobalContext.get().get<ScreenContract2>())
        assertSame(presenter, GlobalContext.get().get<NavigationHost>())
    }

    @Test
    fun aChosenPaymentMethodAndAPinTransactionAreKeptInTheFlow() {
        val screen = launch()
        val card = USPaymentMethodViewModel(USPaymentMethodEnum.SHELL_BRANDED, "Shell card", null, "4242", null,
            "source-1", null, 0, true, false, false, true, false, null, false, null, null, null, null, null, null)
        shadowOf(screen).callOnActivityResult(101, Activity.RESULT_OK, Intent().putExtra("set_payment_result", card))
        assertEquals(card, screen.getPresenter().getViewState())

        shadowOf(screen).callOnActivityResult(1010, Activity.RESULT_OK,
            Intent().putExtra("PARAM_ARG_RESULT_PIN_FLOW", PinFlowResult.Transaction("pin-token")))
        assertEquals("pin-token", screen.getPresenter().contractId)
    }

    @Test
    fun aSamsungPayAnswerIsThePaymentDataTheChargeStartsWith() {
        val screen = launch()
        shadowOf(screen).callOnActivityResult(1110, Activity.RESULT_OK,
            Intent().putExtra("samsung_payment_token_result", "samsung-token").putExtra("samsung_payment_zipcode_result", "10001"))
        val payment: EvRechargePaymentData = GlobalContext.get().get()
        assertEquals("samsung-token", payment.paymentData)
        assertEquals("10001", payment.zipCode)
    }
}
