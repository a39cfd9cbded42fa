package unnamed

/**
 * View contract of the payment method choice (declared nowhere; written from UsPaymentMethodSelectFragment,
 * which implements it), with only the members the screen overrides.
 */
interface UsPaymentMethodSelectView {
    fun getViewModel(): UsPaymentMethodSelectPresenter
    fun getArgumentData(): PaymentArguments?
    fun getAttachButtonText(): String
    fun getCardMaskText(): String
    fun checkAvailability()
    fun setupPaymentMethodsList()
    fun applyTitleTextColor()
    fun updatePaymentMethods(paymentMethods: List<PaymentMethodItem>)
    fun showNoValidPaymentMethod()
    fun showEmptyPaymentMethods()
    fun showSelectPaymentMethodScreen()
    fun showMessage(text: String)
    fun closeScreenDelayed()
    fun renderDialogState(state: CarWashModels)
    fun showSelectContainer()
}
