package unnamed

import com.telnono.b2c.designsystem.button.StickyButtonsViewModel

/**
 * The full-screen dialog states of the payment method choice (declared nowhere; written from the screen's
 * renderDialogState): None shows no dialog, Offer is the tracked offer, AttachPayment carries the payment its
 * primary button hands on.
 */
sealed class CarWashModels(
    val title: String? = null,
    val subtitle: String? = null,
    val iconRes: Int? = null,
    val stickyButtons: StickyButtonsViewModel? = null
) {
    object None : CarWashModels()

    class Offer(title: String?, subtitle: String?, iconRes: Int?, stickyButtons: StickyButtonsViewModel?) :
        CarWashModels(title, subtitle, iconRes, stickyButtons)

    class AttachPayment(
        val payment: USPaymentMethodViewModel,
        title: String?,
        subtitle: String?,
        iconRes: Int?,
        stickyButtons: StickyButtonsViewModel?
    ) : CarWashModels(title, subtitle, iconRes, stickyButtons)
}
