package unnamed

import com.google.gson.annotations.SerializedName

/** One marketing subscription of an Epsilon profile and whether the member opted in. */
data class SubscriptionEntity(
    @SerializedName("SubscriptionName") val subscriptionName: String?,
    @SerializedName("SubscriptionDescription") val subscriptionDescription: String?,
    @SerializedName("OptStatus") val optStatus: Boolean?
)
