package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Keys in the serialized form are the capitalized names given to SerializedName, not the property names; list
 * and external data fields may be absent.
 */
data class EpsilonProfileRemoteEntity(
    @SerializedName("ProfileId") var profileId: String,
    @SerializedName("ClientAccountId") var clientAccountId: String,
    @SerializedName("FirstName") var firstName: String,
    @SerializedName("Emails") var emails: List<EpsilonProfileEmailRemoteEntity>?,
    @SerializedName("Phones") var phones: List<EpsilonProfilePhoneRemoteEntity>?,
    @SerializedName("Status") var status: String,
    @SerializedName("JsonExternalData") var externalData: EpsilonProfileExternalDataRemoteEntity?
)
