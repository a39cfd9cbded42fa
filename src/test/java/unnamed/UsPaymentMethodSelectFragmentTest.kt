/*
 * Shows the payment method choice fragment with the real ScreensModule definitions plus a module
 * of proxies, then drives its presenter and adapter. show() starts Koin only when no global
 * context exists, because tearDown stops it after each test. It registers proxies that answer
 * their callback methods at once: the method loader reports null, and the availability listener
 * hears null. With those answers the list holds a single placeholder row. The second test feeds
 * dialog states straight into the fragment to check dialog tracking and the attach dialog's
 * hand-off.
 */
package unnamed

import android.app.Application
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.shell.sitibv.motorist.america.R
import com.telnono.fireblade.presentation.uspayments.PaymentsView
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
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

/** The payment method choice with its presenter and availability check from ScreensModule. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UsPaymentMethodSelectFragmentTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    private fun show(): UsPaymentMethodSelectFragment {
        if (GlobalContext.getOrNull() == null) startKoin { }
        // The test module is loaded in the same call as ScreensModule.module and comes after it in
        // the list.
        loadKoinModules(listOf(ScreensModule.module, module {
            // The user's methods don't load here: the choice falls back to the method it was asked with.
            single { Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SelectBuilder::class.java)) { _, m, a ->
                if (m.name == "execute") @Suppress("UNCHECKED_CAST") (a[1] as (Any?) -> Any?)(null); null } as SelectBuilder }
            // Registered with null constructor arguments, so resolution succeeds without any
            // backing collaborators.
            single { CheckoutPaymentMethodsUseCase(null, null, null) }
            // Bound under ResourceFetcher rather than its own class, so only requests for
            // ResourceFetcher receive it.
            single<ResourceFetcher> { SetDefaultPaymentMethodUseCase(null, null) }
            // The device's Samsung Pay status: unknown (null), counted as unavailable.
            factory { Proxy.newProxyInstance(javaClass.classLoader, arrayOf(VisibilityController::class.java)) { _, m, a ->
                if (m.name == "setVisibilityListener") @Suppress("UNCHECKED_CAST") (a[0] as (Any?) -> Any?)(null); null } as VisibilityController }
            // Every PaymentsView call returns null.
            single { Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PaymentsView::class.java)) { _, _, _ -> null } as PaymentsView }
        }))
        // The theme is set on the activity before setup() drives it to resumed, so the fragment
        // inflates under the app theme.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val fragment = UsPaymentMethodSelectFragment()
        // commitNow attaches the fragment synchronously, so its binding and presenter exist when
        // show() returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun withNoSelectedMethodTheUnavailableCheckLeavesTheNoValidMethodRow() {
        val fragment = show()
        val presenter = fragment.getViewModel()

        // Both flags are already settled, because the listener proxy answers inside
        // setVisibilityListener during the commit.
        assertFalse(presenter.availabilityState.isLoading)
        assertFalse(presenter.availabilityState.isAvailable)
        val adapter = fragment.binding.paymentsSelectPaymentMethodRecycler.adapter as CardListAdapter
        // single() fails the test unless the adapter holds exactly one item.
        val row = adapter.items.single() as USPaymentMethodItem
        assertEquals("NO_VALID_PAYMENT_METHOD", row.paymentMethodViewModel.paymentMethodEnum.name)
        // The placeholder row gets its own view type from the adapter, 11.
        assertEquals(11, adapter.getItemViewType(0))

        // The placeholder row is no method: tapped, nothing is chosen and the choice stays open.
        presenter.onPaymentMethodSelected(row.paymentMethodViewModel)
        // Advances the main looper clock by 400 ms, so work posted with a delay up to that runs
        // before the checks.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
        assertEquals(null, presenter.selectedPayment)
        assertFalse(fragment.requireActivity().isFinishing)
    }

    @Test
    fun anAttachPaymentDialogHandsItsPaymentOnAndAnOfferIsTracked() {
        val fragment = show()
        val presenter = fragment.getViewModel()
        val adapter = fragment.binding.paymentsSelectPaymentMethodRecycler.adapter as CardListAdapter
        val payment = (adapter.items.single() as USPaymentMethodItem).paymentMethodViewModel

        // An offer dialog state counts one shown dialog in the presenter's analytics.
        fragment.renderDialogState(CarWashModels.Offer("title", null, null, null))
        assertEquals(1, presenter.analytics.dialogsShown)
        fragment.renderDialogState(CarWashModels.AttachPayment(payment, "attach", null, null, null))
        assertEquals(View.VISIBLE, fragment.binding.paymentsSelectPaymentMethodFSDialog.visibility)
        // The primary button's callback is invoked directly, and the !! fails the test if no
        // listener was set.
        fragment.binding.paymentsSelectPaymentMethodFSDialog.onFSDialogListener!!.onPrimaryButtonClick()

        // The very instance handed to the dialog becomes the selection, and the dialog gives way
        // to the method list.
        assertSame(payment, presenter.selectedPayment)
        assertEquals(View.VISIBLE, fragment.binding.paymentsSelectUSPaymentMethodContainer.visibility)
        assertEquals(View.GONE, fragment.binding.paymentsSelectPaymentMethodFSDialog.visibility)
    }
}
