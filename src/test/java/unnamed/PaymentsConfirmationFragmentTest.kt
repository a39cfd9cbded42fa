/*
 * Robolectric tests of the payment confirmation fragment, whose presenter comes from ScreensModule
 * while its collaborators are recording proxies. show() starts Koin if needed, loads the modules
 * and attaches the fragment to a themed activity. Each test then reads the binding or drives the
 * view model, and checks the calls list that every proxy appends to. Requests sent through
 * SelectBuilder are only recorded, never run. A test takes the use case and callback from the last
 * recorded addSelectClause call and invokes the callback itself with the result it wants. tearDown
 * stops Koin so the next show() starts a fresh context.
 */
package unnamed

import android.app.Application
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.shell.sitibv.motorist.america.R
import com.telnono.fireblade.domain.executor.DataStatus
import com.telnono.fireblade.domain.model.pin.PinStatusEnum
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.ConfigLoyaltyScheme
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.ConfigNationalOffersId
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.ConfigNewsProductsId
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Loyalty
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Loyalty as DynamicLoyalty
import com.telnono.fireblade.domain.model.fuelrewards.FuelRewardsTier
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum
import com.telnono.fireblade.presentation.analytics.USPaymentsAnalytics
import com.telnono.fireblade.presentation.uspayments.PaymentsView
import com.telnono.fireblade.presentation.uspayments.USPaymentsMode
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** The payment confirmation with its presenter from ScreensModule, in front of a fake payments flow. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentsConfirmationFragmentTest {
    /**
     * Every call on every recording proxy, in order, as the method name and its arguments, with an
     * empty list when a method takes none. JUnit builds a new test instance for each test, so the
     * list starts empty each time.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    /**
     * Builds a java.lang.reflect.Proxy for interface T that records each call and returns
     * answer(name). A null answer falls through to the default, so a stub cannot return null on
     * purpose.
     */
    private inline fun <reified T> recording(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args ->
            calls += m.name to (args?.toList() ?: emptyList())
            // A primitive boolean return cannot be unboxed from null, so it gets false; every
            // other return type gets null.
            answer(m.name) ?: if (m.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    @After
    fun tearDown() {
        // show() starts Koin only when no context exists, so stopping it here keeps one test's
        // definitions and singletons out of the next.
        stopKoin()
    }

    /**
     * Only the method type and the flag passed in the twelfth position vary. "Visa 1234" is what
     * the first test expects as the payment method title.
     */
    private fun method(type: USPaymentMethodEnum, pinRequired: Boolean) = USPaymentMethodViewModel(
        type, "Visa 1234", null, "1234", null, "source-1", null, 0, true, false, false, pinRequired, false,
        null, false, null, null, null, null, null, null
    )

    /**
     * Registers the screen's module and the recording doubles, then adds a new fragment to a fresh
     * activity and returns it with its view created. The loyalty argument is what the static
     * configuration's getLoyalty returns, null by default.
     */
    private fun show(card: USPaymentMethodViewModel, loyalty: Loyalty? = null): PaymentsConfirmationFragment {
        if (GlobalContext.getOrNull() == null) startKoin { }
        // ScreensModule.module provides the fragment's presenter, and the second module supplies
        // recording doubles for the collaborators it is built from.
        loadKoinModules(listOf(ScreensModule.module, module {
            single {
                // The flow answers four getters: the card, the outdoor mode, 4 for getMaxPumps
                // (shown as the pump number) and a station. That station's 1.5 and 2.5 come back
                // as the first two arguments of showFuelRewards in the last test.
                recording<PaymentsView> {
                    when (it) {
                        "getCurrentCard" -> card
                        "getPaymentsMode" -> USPaymentsMode.PAYMENTS_OUTDOOR_FLOW
                        "getMaxPumps" -> 4
                        "getSelectedMethod" -> Station("st-1", null, "Main St", null, null, null, null, null, 1.5, 2.5, null, null, null, null)
                        else -> null
                    }
                }
            }
            // Recording requests instead of running them lets each test answer the addSelectClause
            // callbacks by hand.
            single { recording<SelectBuilder>() }
            single { recording<ContactRepository>() }
            single { recording<ItemRepository>() }
            // ProfileLoader and ResultCollector are real classes built on proxies. The last test
            // finds them as the use case of a recorded request.
            single { ProfileLoader(recording(), recording()) }
            single { ResultCollector(recording(), recording()) }
            single { recording<StaticConfigurationContract> { if (it == "getLoyalty") loyalty else null } }
            // The dynamic loyalty names "base" as the base discount id, which picks the 0.3 offer
            // among the balances in the last test.
            single { recording<DynamicConfigurationContract> { if (it == "getLoyalty") DynamicLoyalty(frSavingsEnabled = true, frBaseDiscountId = "base") else null } }
            single { StringResolver(RuntimeEnvironment.getApplication()) }
            single { USPaymentsAnalytics(recording(), recording()) }
        }))
        // The theme is set on the activity before setup(), so it is in place when the fragment's
        // views are inflated.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val fragment = PaymentsConfirmationFragment()
        // commitNow adds the fragment synchronously, so its binding and view model are ready when
        // show() returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun aCardOnFileShowsItsPumpValueAndNoticeAndPaysThroughTheFlow() {
        // A card on file with the pin flag off goes straight to the payment on submit, with no pin
        // check.
        val fragment = show(method(USPaymentMethodEnum.CARD_ON_FILE, false))
        val binding = fragment.binding

        // The 4 comes from getMaxPumps, and the title comes from the card's "Visa 1234".
        assertEquals("4", binding.paymentsConfirmationPumpNumberSelection.subtitleText)
        assertEquals(fragment.getString(R.string.payments_transaction_confirm_mfv), binding.paymentsConfirmationFuellingValueSelection.subtitleText)
        assertEquals("Visa 1234", binding.paymentsConfirmationSelectPaymentMethod.titleText)
        assertEquals(View.GONE, binding.paymentsConfirmationGooglePayMainButton.visibility)
        assertEquals(View.VISIBLE, binding.paymentsConfirmationInlineNotification.visibility)
        assertEquals(fragment.getString(R.string.payments_method_cof_availability_message), binding.paymentsConfirmationInlineNotification.text)

        // The main button's tap (ShellMainButton has no inner button to tap until a view model is set).
        fragment.viewModel.submitPayment()
        // calls.any searches the calls of every proxy. submitPayment reaches the PaymentsView, and
        // trackEvent reaches an analytics proxy whose second argument is the event's parameter
        // map.
        assertTrue(calls.any { it.first == "submitPayment" })
        assertTrue(calls.any { it.first == "trackEvent" && (it.second[1] as Map<*, *>)["shellapp_tile_cta"] == "Make Payment" })
    }

    @Test
    fun aLockedPinStopsThePaymentWithTheFlowsLockedPinError() {
        // A branded card with the pin flag set makes submit check the pin status before paying.
        val fragment = show(method(USPaymentMethodEnum.SHELL_BRANDED, true))

        fragment.viewModel.submitPayment()
        // The last request is the pin check. Its first argument is the use case and its second the
        // callback, which the test invokes with a LOCKED status.
        val pinCheck = calls.last { it.first == "addSelectClause" }.second
        assertTrue(pinCheck[0] is PaymentStatusUseCase)
        @Suppress("UNCHECKED_CAST")
        (pinCheck[1] as (Any?) -> Any?).invoke(Success(PinStatusHolder(PinStatusEnum.LOCKED), DataStatus.REMOTE))

        // A locked pin reports the failure code with true as the second argument, and
        // submitPayment is never reached.
        assertEquals(listOf("verify_pin_api_locked", true), calls.last { it.first == "showPaymentFailureCode" }.second)
        assertTrue(calls.none { it.first == "submitPayment" })
    }

    @Test
    fun aFuelRewardsBalanceKeepsTheBaseOffersRewardsAndSetsTheFlowsLimit() {
        // The fuel rewards scheme is what matters here; the first constant of each id enum fills
        // the other two fields.
        val loyalty = Loyalty(ConfigLoyaltyScheme.FUEL_REWARDS, ConfigNationalOffersId.values()[0], ConfigNewsProductsId.values()[0])
        val fragment = show(method(USPaymentMethodEnum.CARD_ON_FILE, false), loyalty)
        // Showing the fragment has already sent the balance request through ProfileLoader.
        val balances = calls.last { it.first == "addSelectClause" }.second
        assertTrue(balances[0] is ProfileLoader)

        // Of the two offers, only "base" matches the dynamic loyalty's frBaseDiscountId. So
        // fuelRewardsOffer becomes its 0.3, not 1.0 or the 1.3 total.
        val offers = arrayListOf(FuelRewardsBalance(1.0, 1.0, 0.0, "other"), FuelRewardsBalance(0.3, 0.3, 0.0, "base"))
        @Suppress("UNCHECKED_CAST")
        (balances[1] as (Any?) -> Any?).invoke(Success(FuelRewardsBalances("fuel", 1.3, "40", "", "", "", "", offers), DataStatus.REMOTE))

        assertEquals(0.3, fragment.viewModel.fuelRewardsOffer!!, 0.0)
        // The "40" string in the balances reaches the flow's setLimit as 40.0.
        assertEquals(listOf(40.0), calls.last { it.first == "setLimit" }.second)

        // The total (40) exceeds the base offer's balance: the member's tier is read, the banner shows, and its tap
        // opens the fuel rewards for the station's place and that tier.
        val banner = fragment.binding.paymentsConfirmationFuelRewardsBannerView
        // While the member's tier is unknown, a tap opens nothing. The assertions below show that
        // the last request is now the member details lookup through ResultCollector.
        banner.performClick()
        assertTrue(calls.none { it.first == "showFuelRewards" })
        val member = calls.last { it.first == "addSelectClause" }.second
        assertTrue(member[0] is ResultCollector)
        @Suppress("UNCHECKED_CAST")
        (member[1] as (Any?) -> Any?).invoke(Success(MemberDetails(listOf(FuelRewardsMemberAttributesEntity("FR", FuelRewardsTier.GOLD, "p-1", null, null, null))), DataStatus.REMOTE))
        assertEquals(View.VISIBLE, banner.visibility)
        banner.performClick()
        // The second tap passes the station's 1.5 and 2.5 and the GOLD tier from the member
        // details.
        assertEquals(listOf(1.5, 2.5, FuelRewardsTier.GOLD), calls.last { it.first == "showFuelRewards" }.second)
    }
}
