/*
 * Robolectric tests that attach CarwashSelectionFragment to a themed FragmentActivity after
 * loading ScreensModule and a module that binds PaymentsView, SelectBuilder and
 * USPaymentsAnalytics to dynamic proxies. The PaymentsView proxy answers getTransactionList with
 * two car washes and getCurrentTransaction with the second one. The tests check the fragment's
 * adapter and view model against that pair. Each test loads its own modules, and tearDown stops
 * Koin so the next test starts with an empty container.
 */
package unnamed

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.shell.sitibv.motorist.america.R
import com.telnono.fireblade.presentation.analytics.USPaymentsAnalytics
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

/** The car wash choice with its presenter from ScreensModule, in front of a fake payments flow. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CarwashSelectionFragmentTest {
    /**
     * Builds a java.lang.reflect.Proxy for interface T that passes the name of each called method
     * to answer. When answer returns null, the call returns false for a primitive boolean return
     * type, because unboxing null there would throw, and null for any other type. It works only
     * for interfaces, since Proxy cannot subclass a class.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            answer(m.name) ?: if (m.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    @After
    fun tearDown() {
        // Without this, the next test's loadKoinModules would add its definitions to those this
        // test left behind.
        stopKoin()
    }

    @Test
    fun theFlowsCarWashesAreListedWithItsCurrentOneSelected() {
        val basic = USPaymentsCarWashViewModel("$5.00", "Basic", 5.0, "B")
        val deluxe = USPaymentsCarWashViewModel("$9.00", "Deluxe", 9.0, "D")
        // Koin is started only when no container is running, because a second startKoin throws.
        // loadKoinModules needs a started container.
        if (GlobalContext.getOrNull() == null) startKoin { }
        loadKoinModules(listOf(ScreensModule.module, module {
            single {
                // Because deluxe is the current transaction, selectedPosition is expected to be 1,
                // which is deluxe's index in [basic, deluxe].
                fake<PaymentsView> { if (it == "getTransactionList") listOf(basic, deluxe) else if (it == "getCurrentTransaction") deluxe else null }
            }
            single { fake<SelectBuilder>() }
            single { USPaymentsAnalytics(fake(), fake()) }
        }))
        // The theme is set before setup() so that views needing theme attributes can inflate.
        // setup() moves the activity to resumed, so commitNow creates the fragment's view straight
        // away.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val fragment = CarwashSelectionFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // These three checks hold right after commitNow, before any layout pass has created rows.
        assertEquals(listOf(basic, deluxe), fragment.selectCarwashAdapter.items)
        assertEquals(1, fragment.selectCarwashAdapter.selectedPosition)
        assertEquals(deluxe, fragment.viewModel.selectedCarwash)

        // The list lays its rows out; a tapped row is the chosen car wash.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        // Idling the main looper runs the pending layout, so the RecyclerView has one child per
        // item, with basic at index 0.
        assertEquals(2, fragment.binding.carwashMethodsRecycler.childCount)
        // Clicking child 0 selects basic, which replaces deluxe in the view model.
        fragment.binding.carwashMethodsRecycler.getChildAt(0).performClick()
        assertEquals(basic, fragment.viewModel.selectedCarwash)
    }

    @Test
    fun aSecondTapBeforeTheListIsLaidOutAgainIsIgnored() {
        val basic = USPaymentsCarWashViewModel("$5.00", "Basic", 5.0, "B")
        val deluxe = USPaymentsCarWashViewModel("$9.00", "Deluxe", 9.0, "D")
        if (GlobalContext.getOrNull() == null) startKoin { }
        loadKoinModules(listOf(ScreensModule.module, module {
            single {
                fake<PaymentsView> { if (it == "getTransactionList") listOf(basic, deluxe) else if (it == "getCurrentTransaction") deluxe else null }
            }
            single { fake<SelectBuilder>() }
            single { USPaymentsAnalytics(fake(), fake()) }
        }))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val fragment = CarwashSelectionFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The rows are laid out first so that both children exist before the taps.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()

        // The first tap refreshes the list; until it is laid out again its rows have no position.
        fragment.binding.carwashMethodsRecycler.getChildAt(0).performClick()
        fragment.binding.carwashMethodsRecycler.getChildAt(1).performClick()
        assertEquals(basic, fragment.viewModel.selectedCarwash)
        // Had the tap on row 1 counted, deluxe and position 1 would follow, so basic at position 0
        // shows that it was dropped.
        assertEquals(0, fragment.selectCarwashAdapter.selectedPosition)
    }
}
