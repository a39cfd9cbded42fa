/*
 * Gson-mapped user record from an SSO response: a uuid plus nested profile, payments, loyalty, a
 * partner list and consents, each keyed by its JSON field.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SsoUserRemoteEntity(
        @SerializedName("uuid") val uuid: String,
        @SerializedName("profile") val profile: Profile,
        @SerializedName("payments") val payments: SsoPaymentsRemoteEntity,
        @SerializedName("loyalty") val loyalty: SsoUserLoyaltyRemoteEntity,
        @SerializedName("partners") val partners: List<SsoPartnerRemoteEntity>,
        @SerializedName("consents") val consents: SsoConsentsRemoteEntity
)
