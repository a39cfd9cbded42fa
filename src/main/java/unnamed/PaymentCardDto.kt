package unnamed

import java.util.Date

/**
 * The card behind a payment method as the payments back end lists it (the same fields as
 * PaymentCardModel).
 */
data class PaymentCardDto(
    @JvmField val paymentSourceId: String?,
    @JvmField val mainDisplayText: String?,
    @JvmField val secondaryDisplayText: String?,
    @JvmField val cardImageUrl: String?,
    @JvmField val expirationDate: Date?,
    @JvmField val isCardSupported: Boolean,
    @JvmField val payload: SerializableMarker?,
    @JvmField val cardIssuerId: String?,
    @JvmField val lastFour: String?,
    @JvmField val brandName: String?,
    @JvmField val authLimit: Int?
)
