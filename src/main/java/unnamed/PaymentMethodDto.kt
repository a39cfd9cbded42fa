package unnamed

import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum

/**
 * A payment method of the user as the payments back end lists it: its kind, whether paying with it
 * needs the user's PIN (the funding's pinRequired), its details, the card behind it (if any) and its place in the list.
 */
data class PaymentMethodDto(
    @JvmField val paymentMethodEnum: USPaymentMethodEnum,
    @JvmField val requiresPin: Boolean,
    @JvmField val details: SerializableMarker?,
    @JvmField val card: PaymentCardDto?,
    @JvmField val ranking: Int?
)
