package unnamed

import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum
import com.telnono.fireblade.presentation.uspayments.PaymentsView

/**
 * Presenter of the payment method choice (declared nowhere; UsPaymentMethodsPresenter is another version with
 * another view): written from UsPaymentMethodSelectFragment's calls. No source says more of its behaviour, so it
 * does the plainest thing the names imply: when the view is ready it sets up the list and checks availability;
 * once checked it shows the argument's selected method (else the flow's current one), or the no-valid-method row; a chosen or attached method
 * is kept, handed to the flow (as the other version's `applySelectedPayment`: the flow's `saveCard`, and its
 * `refreshPaymentMethod`, the host's answer) and the screen closes; the top bar closes the screen.
 */
class UsPaymentMethodSelectPresenter(
    val view: UsPaymentMethodSelectView,
    val navigator: PaymentsView,
    router: PaymentsRouter,
    invoker: SelectBuilder
) : BaseRouterFragment<PaymentsRouter>(router, invoker) {

    /** The availability check's state: loading until the screen's check answers. */
    class AvailabilityState(var isLoading: Boolean = true, var isAvailable: Boolean = false)

    /** The dialog's tracking (declared nowhere; no source says where it goes, so it keeps count). */
    class Analytics {
        var dialogsShown = 0
        var dialogsDismissed = 0
        fun trackDialogShown() { dialogsShown++ }
        fun trackDialogDismissed() { dialogsDismissed++ }
    }

    val availabilityState = AvailabilityState()
    val analytics = Analytics()
    var selectedPayment: USPaymentMethodViewModel? = null

    override fun onViewReady() {
        view.setupPaymentMethodsList()
        view.applyTitleTextColor()
        availabilityState.isLoading = true
        view.checkAvailability()
    }

    fun onAvailabilityChecked() {
        // The flow's current method (its default, loaded as the choice opens) when it was asked with none.
        val selected = view.getArgumentData()?.selectedPayment ?: navigator.getCurrentCard()
        if (selected != null) {
            view.updatePaymentMethods(listOf(PaymentMethodItem(selected, null, false)))
        } else {
            view.showNoValidPaymentMethod()
        }
    }

    fun onPaymentMethodSelected(paymentMethod: Any?) {
        // The no-valid-method row is a placeholder, no method: tapped, nothing is chosen (the other version's choice finds
        // no attached method for it and does nothing).
        if ((paymentMethod as? USPaymentMethodViewModel)?.paymentMethodEnum == USPaymentMethodEnum.NO_VALID_PAYMENT_METHOD) return
        choose(paymentMethod)
    }

    private fun choose(paymentMethod: Any?) {
        selectedPayment = paymentMethod as? USPaymentMethodViewModel
        selectedPayment?.let {
            navigator.saveCard(it)
            navigator.refreshPaymentMethod(it)
        }
        view.closeScreenDelayed()
    }

    fun handleAttachedPayment(payment: USPaymentMethodViewModel) {
        choose(payment)
    }

    fun handleTopBarState() {
        view.closeScreenDelayed()
    }
}
