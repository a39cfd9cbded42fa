package unnamed

/** The payments error screen as its presenter (PaymentViewModel) drives it. */
interface SubscriptionListView {

    val title: String

    val subtitle: String

    /**
     * showDeleteBtn controls whether the item shows its delete button.
     */
    fun updateItem(contract: PaymentsScreenNavigator, showDeleteBtn: Boolean)
}
