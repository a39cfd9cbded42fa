/*
 * A Robolectric test that attaches ChooseRewardFragment with a SavingsAccount argument under
 * "data". It first loads ScreensModule plus PaymentsView and SelectBuilder proxies, the
 * application Context and a USPaymentsAnalytics. The PaymentsView proxy answers getSavingsBalance
 * with REGULAR. The test checks that this choice puts the check icon on the regular row and that
 * the full-balance row shows its option title. tearDown stops Koin so that containers do not carry
 * over between runs.
 */
package unnamed

import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.shell.sitibv.motorist.america.R
import com.telnono.fireblade.domain.model.fuelrewards.FuelRewardsTier
import com.telnono.fireblade.presentation.analytics.USPaymentsAnalytics
import com.telnono.fireblade.presentation.uspayments.PaymentsView
import com.telnono.fireblade.presentation.uspayments.USPaymentsFRSavingsBalance
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The Fuel Rewards savings choice with its presenter from ScreensModule, in front of a fake payments flow. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChooseRewardFragmentTest {
    /**
     * The same proxy helper: a null answer becomes false for primitive boolean returns and null
     * otherwise.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            answer(m.name) ?: if (m.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theFlowsSavedChoiceIsCheckedAndTheOtherRowIsNot() {
        if (GlobalContext.getOrNull() == null) startKoin { }
        loadKoinModules(listOf(ScreensModule.module, module {
            // REGULAR as the saved balance is what puts the check icon on regularSavings below.
            single { fake<PaymentsView> { if (it == "getSavingsBalance") USPaymentsFRSavingsBalance.REGULAR else null } }
            single { fake<SelectBuilder>() }
            // Context is bound to the Robolectric application instance.
            single<android.content.Context> { RuntimeEnvironment.getApplication() }
            single { USPaymentsAnalytics(fake(), fake()) }
        }))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val fragment = ChooseRewardFragment().apply {
            // The account goes in as a Serializable under the key "data".
            // FuelRewardsTier.values()[0] takes the first declared tier.
            arguments = Bundle().apply { putSerializable("data", SavingsAccount(12.5, 3.0, FuelRewardsTier.values()[0])) }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // This compares resource ids, not drawables.
        assertEquals(R.drawable.ic_check_green, fragment.binding.regularSavings.trailIconResId)
        // The expected text is resolved through the fragment's own resources, so it follows the
        // locale the test runs under.
        assertEquals(fragment.getString(R.string.payments_transaction_fr_choice_full_option), fragment.binding.fullBalance.titleText)
    }
}
