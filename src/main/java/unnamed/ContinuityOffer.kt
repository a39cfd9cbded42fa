package unnamed

import java.util.Date

/**
 * The member's continuity offer (declared nowhere; written from ContinuityOfferUseCase, which builds it, and the home's
 * ReceiptResponseHandler, which reads it): the purchases made towards it (4 once earned), its requirement, its reward
 * and the end of its purchases.
 */
class ContinuityOffer(
    @JvmField val balance: Int,
    @JvmField val requirement: String,
    @JvmField val rewardAmount: Double,
    @JvmField val endDate: Date?
)
