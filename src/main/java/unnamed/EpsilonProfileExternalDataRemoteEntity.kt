package unnamed

import com.google.gson.annotations.SerializedName

/**
 * JSON keys here are capitalised. Subscriptions may be absent.
 */
data class EpsilonProfileExternalDataRemoteEntity(
    @SerializedName("PostingKeys")
    val postingKeys: PostingKeysRemoteEntity,
    @SerializedName("Subscriptions")
    val subscriptions: List<SubscriptionEntity>? = null
) {
}
