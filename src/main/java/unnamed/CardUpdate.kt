package unnamed

/** A card to bring up to date (a BIM method whose enrolment is pending), handed to PaymentsView.updateCard. */
data class CardUpdate(
    @JvmField val url: String,
    @JvmField val paymentMethod: USPaymentMethodViewModel,
    @JvmField val title: String
)
