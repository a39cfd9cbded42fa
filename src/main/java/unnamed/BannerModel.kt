package unnamed

import com.telnono.b2c.designsystem.list.listcomponent20.LeadingElement

/**
 * A banner row of the payment confirmation (PaymentsConfirmationFragment.showSuccessBanner and
 * showPaymentFailure): its leading element, image and title. Declared nowhere; written from the
 * screen's reads.
 */
class BannerModel(
    @JvmField val leadingElement: LeadingElement?,
    @JvmField val imageResId: Int,
    @JvmField val title: String
)
