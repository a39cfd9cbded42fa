/*
 * Lists and taps payment methods on the add-payment-method screen, which runs with ScreensModule's
 * definitions and a module of recording proxies. Every proxied call is appended to calls with its
 * method name and arguments. Tests then check tracking and the attach step by looking up recorded
 * calls by name. show() makes the payments flow answer its options, origin and card name, and the
 * label resource returns each enum's name, so the displayed texts are predictable.
 */
package unnamed

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.shell.sitibv.motorist.america.R
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum
import com.telnono.fireblade.presentation.analytics.ProfileAnalytics
import com.telnono.fireblade.presentation.analytics.USPaymentsAnalytics
import com.telnono.fireblade.presentation.uspayments.OriginFlow
import com.telnono.fireblade.presentation.uspayments.PaymentsView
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
import org.robolectric.annotation.Config

/** The add-payment-method list with its presenter from ScreensModule, in front of a fake payments flow. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UsPaymentsAddPaymentMethodFragmentTest {
    /**
     * JUnit creates a new test instance per test, so this log starts empty for each test.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    /**
     * Builds a proxy of T that logs each call and then returns the value that answer gives for the
     * method name.
     */
    private inline fun <reified T> recording(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args ->
            calls += m.name to (args?.toList() ?: emptyList())
            // A null answer cannot be returned where the method returns a primitive boolean, so
            // that case yields false and every other type yields null.
            answer(m.name) ?: if (m.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun show(origin: OriginFlow): UsPaymentsAddPaymentMethodFragment {
        // Two options in a fixed order, PAYPAL then CARD_ON_FILE, which the listing and the
        // tracked types both follow.
        val options = listOf(USPaymentMethodEnum.PAYPAL.createPaymentMethod(), USPaymentMethodEnum.CARD_ON_FILE.createPaymentMethod())
        if (GlobalContext.getOrNull() == null) startKoin { }
        loadKoinModules(listOf(ScreensModule.module, module {
            single {
                recording<PaymentsView> {
                    // getCardName answers the fixed address string that the attach request is
                    // later expected to carry.
                    when (it) { "getPaymentOptions" -> options; "getOriginFlow" -> origin; "getCardName" -> "https://cof"; else -> null }
                }
            }
            // Collaborators built over recording proxies, so their own calls land in the same log.
            single { ProfileFetchAction(recording(), recording()) }
            single { CheckoutPaymentMethodsUseCase(recording(), recording(), recording()) }
            single { OfferPagingUseCase(recording(), recording()) }
            single { recording<com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract>() }
            single { recording<com.telnono.fireblade.presentation.uspayments.PaymentNavigator>() }
            single { recording<SelectBuilder>() }
            // Icons resolve to 0 and labels to the enum's name.
            single<PaymentMethodResourceContract> {
                object : PaymentMethodResourceContract {
                    override fun getPaymentMethodIcon(paymentMethodEnum: USPaymentMethodEnum) = 0
                    override fun getPaymentMethodLabel(paymentMethodEnum: USPaymentMethodEnum) = paymentMethodEnum.name
                }
            }
            single { USPaymentsAnalytics(recording(), recording()) }
            single { ProfileAnalytics(recording(), recording()) }
        }))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val fragment = UsPaymentsAddPaymentMethodFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun theFlowsPaymentOptionsAreListedAndTheirTypesTracked() {
        val adapter = show(OriginFlow.PAYMENTS).binding.usPaymentsAddPaymentMethodRecyclerView.adapter as AddPaymentMethodAdapter

        assertEquals(listOf("PAYPAL", "CARD_ON_FILE"), adapter.paymentMethods.map { it.paymentMethodViewModel.displayText })
        // The adapter reports four items for these two methods.
        assertEquals(4, adapter.itemCount)
        // last picks the most recent trackEvent, so earlier events are ignored.
        val event = calls.last { it.first == "trackEvent" }.second
        assertEquals("Payments_Add_payment", event[0])
        // The tracked type codes of both options, comma-joined in list order.
        assertEquals("paypal,tns_cof", (event[1] as Map<*, *>)["shellapp_payments_type"])
    }

    @Test
    fun aTappedMethodFromTheProfileIsTrackedThereAndAttachedByTheFlow() {
        val fragment = show(OriginFlow.PROFILE)
        val adapter = fragment.binding.usPaymentsAddPaymentMethodRecyclerView.adapter as AddPaymentMethodAdapter
        // Index 1 is the CARD_ON_FILE option.
        val card = adapter.paymentMethods[1].paymentMethodViewModel

        // Calls the fragment's click handler directly, without a view click.
        fragment.onPaymentMethodClicked(card)

        val event = calls.last { it.first == "trackEvent" }.second
        assertEquals("shellapp_payments_add_start", event[0])
        assertEquals("profile", (event[1] as Map<*, *>)["shellapp_payments_setarea"])
        // The flow's attach step, with the method's attach address and the app's package.
        val (method, request) = calls.single { it.first == "updateCard" }.second
        assertEquals(card, method)
        // The cast fails the test if the request is of any other type, and it lets the next lines
        // read its fields.
        request as PaymentMethodAttachmentWithWidgetParams
        assertEquals("https://cof", request.endPointUrl)
        assertEquals(fragment.requireActivity().packageName, request.packageName)
    }
}
