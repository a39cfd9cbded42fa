/*
 * Gson model for external profile data, read from the JSON keys PostingKeys and Subscriptions, and
 * the subscription list is declared nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class EpsilonProfileExternalDataRemoteEntity(
    @SerializedName("PostingKeys")
    val postingKeys: EpsilonProfileExternalDataPostingKeyRemoteEntity,
    @SerializedName("Subscriptions")
    val subscriptions: List<SubscriptionEntity>? = null
) {
}
