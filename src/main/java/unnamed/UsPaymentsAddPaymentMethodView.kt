package unnamed

import com.telnono.b2c.designsystem.card.ModularCardViewModel
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum

/**
 * The add-payment-method screen's view contract (declared nowhere; written from what
 * UsPaymentsAddPaymentMethodFragment overrides): its list, loaders, snackbar and tracking.
 */
interface UsPaymentsAddPaymentMethodView {
    fun showPaymentMethods(paymentMethods: ArrayList<USPaymentMethodItem>)
    fun updatePaymentMethods(payments: List<USPaymentMethodItem>)
    fun showAdapterLoading()
    fun hideAdapterLoading()
    fun setPromoMode()
    fun showPromoCards(cards: List<ModularCardViewModel>)
    fun showLoading()
    fun hideLoading()
    fun markResumed()
    fun showPaymentAttachedSnackbar(paymentMethodName: String)
    fun getCardMaskMessage(): String
    fun getPackageName(): String
    fun trackUsPaymentTypes(paymentMethods: List<USPaymentMethodItem>)
    fun trackProfilePaymentTypes(paymentMethods: List<USPaymentMethodItem>)
    fun trackProfilePaymentMethodSelected(paymentMethod: USPaymentMethodEnum)
    fun trackPaymentMethodSelected(paymentMethod: USPaymentMethodEnum)
    fun trackProfileTileClick(cardTitle: String)
    fun trackUsPaymentsTileClick(cardTitle: String)
    fun trackProfilePromoClick()
    fun trackPromoCardsClick()
}

/** The name the presenter's factory casts the screen to. */
typealias USPaymentsAddPaymentMethodViewTranslator = UsPaymentsAddPaymentMethodView
