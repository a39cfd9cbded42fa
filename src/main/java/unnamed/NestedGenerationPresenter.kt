package unnamed

import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum
import com.telnono.fireblade.presentation.uspayments.OriginFlow
import com.telnono.fireblade.presentation.uspayments.PaymentsView

/** The name the screen and the presentation module hold the add-method presenter by. */
typealias UsPaymentMethodPresenter = NestedGenerationPresenter

/**
 * Presenter of the add-payment-method list (UsPaymentsAddPaymentMethodFragment; declared nowhere,
 * written from the screen's calls and its factory). The methods offered are the payments flow's
 * payment options; a tap hands the chosen method to the flow, which opens its attach step. Tracking
 * goes to the profile events when the flow was opened from the profile, else to the payments ones.
 */
class NestedGenerationPresenter(
    val view: UsPaymentsAddPaymentMethodView,
    val paymentsView: PaymentsView,
    val resources: PaymentMethodResourceContract,
    router: PaymentsRouter,
    invoker: SelectBuilder
) : BaseRouterFragment<PaymentsRouter>(router, invoker) {

    private val fromProfile: Boolean
        get() = paymentsView.originFlow == OriginFlow.PROFILE

    /**
     * Shows the list when the screen starts (onViewReady comes before the screen builds its
     * adapter): one row per payment option of the flow, labelled and drawn by its kind.
     */
    override fun onStart() {
        val items = ArrayList(paymentsView.paymentOptions.orEmpty().map { toItem(it.paymentMethodEnum) })
        view.showPaymentMethods(items)
        view.hideAdapterLoading()
        if (fromProfile) view.trackProfilePaymentTypes(items) else view.trackUsPaymentTypes(items)
    }

    /** Rows lead on to the method's attach step, so they show as editable (a chevron). */
    private fun toItem(kind: USPaymentMethodEnum) = USPaymentMethodItem(
        USPaymentMethodViewModel(kind, resources.getPaymentMethodLabel(kind), null, null, null, null, null,
            resources.getPaymentMethodIcon(kind), false, false, false, false, true, null, false,
            null, null, null, null, null, null),
        null, false
    )

    fun onPaymentMethodClicked(paymentMethod: USPaymentMethodViewModel) {
        if (fromProfile) view.trackProfilePaymentMethodSelected(paymentMethod.paymentMethodEnum)
        else view.trackPaymentMethodSelected(paymentMethod.paymentMethodEnum)
        paymentsView.showCardOptions(paymentMethod)
    }

    /** Nothing in this version fills the promo cards, so a tap is only tracked. */
    fun onPromoCardClicked(position: Int) {
        if (fromProfile) view.trackProfilePromoClick() else view.trackPromoCardsClick()
    }
}
