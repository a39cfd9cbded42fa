/*
 * Holds one car wash offer read by Gson, with each field bound to the JSON key of the same name
 * and left null when that key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Only programId can be read from outside, but the private fields still take part in equals,
 * hashCode and toString.
 */
data class CarWashOfferItemEntity(
    @SerializedName("offerAmount")
    private val offerAmount: Double? = null,
    @SerializedName("offerApplied")
    private val offerApplied: Boolean? = null,
    @SerializedName("offerDiscount")
    private val offerDiscount: Double? = null,
    @SerializedName("offerId")
    private val offerId: String? = null,
    @SerializedName("offerTitle")
    private val offerTitle: String? = null,
    @SerializedName("priceAdjustmentId")
    private val priceAdjustmentId: String? = null,
    @SerializedName("programId")
    val programId: String? = null,
)
