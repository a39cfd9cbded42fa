package unnamed

import com.google.gson.annotations.SerializedName

/**
 * CarWash Entity
 */
data class CarWashRemoteEntity(
    @SerializedName("renewal_date")
    val renewalDate: String?,

    @SerializedName("renewal_price")
    val renewalPrice: Double?
)
