/*
 * Carries a funding account payload decoded from JSON, where each SerializedName key must match
 * the payload field name. The four contract and enrollment fields are nullable, while the product,
 * merchant, image and correlation fields are declared non-null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class P97FundingAccountPayloadRemoteEntity(

    @SerializedName("largeImageUrl")
    val largeImageUrl: String,

    @SerializedName("merchantCustomerID")
    val merchantCustomerID: String,

    @SerializedName("bimContractAcceptanceState")
    val bimContractAcceptanceState: Boolean?,

    @SerializedName("bimContractVersion")
    val bimContractVersion: String?,

    @SerializedName("bimContractWebUrl")
    val bimContractWebUrl: String?,

    @SerializedName("buyDirectEnrollmentStatus")
    val buyDirectEnrollmentStatus: String?,

    @SerializedName("productId")
    val productId: String,

    @SerializedName("productName")
    val productName: String,

    @SerializedName("correlationId")
    val correlationId: String
)
