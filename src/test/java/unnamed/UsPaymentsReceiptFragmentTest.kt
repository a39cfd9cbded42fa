/*
 * Shows the receipt screen for receipts built in the test, then checks its rows, summary texts and
 * tracking. show() wraps a receipt in PaperReceiptArgs under the argument key "data" and attaches
 * the fragment. The fragment runs with ScreensModule's definitions and a module whose proxies log
 * each call to calls. One AnalyticsClient proxy is shared by the payments analytics and the car
 * wash analytics, so screen and event tracking from both land in one log. receipt() fills the long
 * positional constructor with fixed values. Only the fuel lines and the car wash summary vary, and
 * the car wash also switches one boolean argument on.
 */
package unnamed

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.shell.sitibv.motorist.america.R
import com.telnono.fireblade.presentation.analytics.USPaymentsAnalytics
import com.telnono.fireblade.presentation.uspayments.PaymentsView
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
import org.robolectric.annotation.Config

/** The US payments receipt screen with its presenter from ScreensModule, in front of a fake payments flow. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UsPaymentsReceiptFragmentTest {
    /**
     * A new test instance per test keeps this log separate for each test.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    private inline fun <reified T> recording(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args ->
            calls += m.name to (args?.toList() ?: emptyList())
            // Nothing is answered: boolean returns get false, because a proxy cannot return null
            // for a primitive boolean, and all other returns get null.
            if (m.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun show(receipt: Receipt): UsPaymentsReceiptFragment {
        // Created once per show() so both analytics objects report through the same recording
        // proxy.
        val analytics = recording<AnalyticsClient>()
        if (GlobalContext.getOrNull() == null) startKoin { }
        loadKoinModules(listOf(ScreensModule.module, module {
            single { recording<PaymentsView>() }
            single { recording<SelectBuilder>() }
            single { USPaymentsAnalytics(analytics, recording()) }
            single { CarWashAnalytics(analytics) }
        }))
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val fragment = UsPaymentsReceiptFragment()
        // Arguments are set before the commit, so they are in place when the fragment is created.
        fragment.arguments = Bundle().apply { putSerializable("data", PaperReceiptArgs(receipt)) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * Every fuel line carries the same amounts, and only the name differs.
     */
    private fun fuel(name: String) = FuelReceiptLineItem(name, "gal", "10.000", "3.00", "30.00", "$30.00", "$1.00", "gal", true)

    /**
     * carWash != null keeps one flag in step with whether a car wash summary is given.
     */
    private fun receipt(vararg fuelItems: FuelReceiptLineItem, carWash: FeeSummary? = null) = Receipt(
        false, "r1", 29.0, "$29.00", "$1.00", "$1.20", null, null, "Shell Main St", "1 Main St", null, "01/02/2026 at 10:00",
        null, null, carWash, null, null, null, true, false, null, carWash != null, null, null, null,
        fuelItems = fuelItems.toList()
    )

    @Test
    fun aFuelReceiptShowsOneRowPerFuelLineItsTaxesAndTheTotalPaid() {
        val binding = show(receipt(fuel("Regular"), fuel("Premium"))).binding

        assertEquals(2, binding.usPaymentsReceiptFuelItemsContainer.childCount)
        assertEquals("Shell Main St" to "1 Main St", binding.usPaymentsReceiptAddress.run { titleText to subtitleText })
        // The sixth constructor argument feeds the taxes row and the fourth feeds the total paid.
        assertEquals(View.VISIBLE, binding.usPaymentsReceiptSummaryTaxes.visibility)
        assertEquals("$1.20", binding.usPaymentsReceiptSummaryTaxes.metaBodyText)
        assertEquals("$29.00", binding.usPaymentsReceiptSummaryTotalPaid.metaBodyText)
        assertEquals(View.VISIBLE, binding.usPaymentsReceiptItemsDivider.visibility)
        // No car wash summary was given, so its container stays hidden.
        assertEquals(View.GONE, binding.usPaymentsReceiptCarwashContainer.visibility)
    }

    @Test
    fun anInStoreReceiptWithoutLinesOrTaxesShowsItsItemAndTracksItsPaymentMethodOnResume() {
        // Same argument layout as the row test's helper, here marked default and not blocked.
        val visa = USPaymentMethodViewModel(com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum.CARD_ON_FILE,
            "Visa 1234", null, null, null, "7", null, 0, true, false, false, false, true, false, null, null, null, null, 0)
        // copy clears the tax text and adds a payment method and a single non-fuel item to a
        // receipt that has no fuel lines.
        val binding = show(receipt().copy(formattedTax = "", paymentMethod = visa,
            nonFuelItem = NonFuelItem("Coffee", "$2.00", false, ""))).binding

        assertEquals(0, binding.usPaymentsReceiptFuelItemsContainer.childCount)
        assertEquals(View.VISIBLE, binding.usPaymentsReceiptNonFuelItems.visibility)
        assertEquals(View.GONE, binding.usPaymentsReceiptSummaryTaxes.visibility)
        assertEquals("Visa 1234", binding.usPaymentsReceiptPaymentMethod.titleText)
        // commitNow brings the fragment up to the resumed activity's state, so the screen event is
        // logged before show() returns.
        val screen = calls.last { it.first == "trackScreen" }.second
        assertEquals("Payments_Transaction_Details", screen[0])
        // CARD_ON_FILE is tracked with the same type code the add-method screen uses for it.
        assertEquals("tns_cof", (screen[1] as Map<*, *>)["shellapp_payments_type"])
    }

    @Test
    fun backOnACarWashReceiptIsTrackedAndIsTheHostsBack() {
        // A summary with one fee line, which should yield one car wash row.
        val wash = FeeSummary("1", "$12.50", "$12.50", "", false, listOf(FeeLine("03/02/2026", "Ultimate wash", "12345")))
        val fragment = show(receipt(carWash = wash))
        assertEquals(1, fragment.binding.usPaymentsReceiptCarwashItemsContainer.childCount)
        // For a car wash receipt the address title comes from a string resource rather than from
        // the station name argument.
        assertEquals(fragment.getString(R.string.receipt_details_car_wash_station_name), fragment.binding.usPaymentsReceiptAddress.titleText)

        // Back is triggered through the presenter, not through a view.
        fragment.presenter.onBackClick()

        // The fragment was added without a back stack, so back finishes the activity.
        assertTrue(fragment.requireActivity().isFinishing)
        assertEquals("Car Wash Transaction details", (calls.last { it.first == "trackEvent" }.second[1] as Map<*, *>)["shellapp_tile_clickarea"])
    }
}
