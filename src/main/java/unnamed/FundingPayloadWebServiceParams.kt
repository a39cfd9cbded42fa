package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Model used to provide funding payload to API.
 */
data class FundingPayloadWebServiceParams(
    @SerializedName("userPaymentSourceId")
    val userPaymentSourceId: String?,
    @SerializedName("pinToken")
    val pinToken: String?,
    @SerializedName("signature")
    val signature: String?,
    @SerializedName("protocolVersion")
    val protocolVersion: String?,
    @SerializedName("encryptedMessage")
    val encryptedMessage: String?,
    @SerializedName("ephemeralPublicKey")
    val ephemeralPublicKey: String?,
    @SerializedName("tag")
    val tag: String?,
    @SerializedName("token")
    val token: String?,
    @SerializedName("clientMetaDataId")
    val clientMetaDataId: String?,
    @SerializedName("paymentData")
    val paymentData: String?,
    @SerializedName("zipcode")
    val zipCode: String?,
)
