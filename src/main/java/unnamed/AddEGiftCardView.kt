package unnamed

/** The add eGift card screen, as its presenter AddGiftCardViewModel drives it. */
interface AddEGiftCardView {
    fun showLoading()

    fun hideLoading()

    fun showCardNumberError(error: String)

    fun showPasswordError(error: String)

    fun refreshFields()

    fun hideError()

    fun showError(errorModel: ErrorDialogModel)

    fun onCardAdded(cardNumber: String, userPaymentSourceId: String)
}

/** The same view under the name the screen's Koin factory casts to. */
typealias AddEGiftCardViewTranslator = AddEGiftCardView
