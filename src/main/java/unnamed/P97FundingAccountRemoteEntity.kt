package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Remote entity of a funding account.
 *
 * @property fundingProviderName: Name of the funding provider
 * @property isSupported: Indicate the funding account is supported
 * @property pinRequired: Indicate if pin is required
 * @property wallets: List of wallets
 * @property payload: Funding payload
 * @property authLimit: Authorization limit
 */
data class P97FundingAccountRemoteEntity(
    @SerializedName("fundingProviderName")
    val fundingProviderName: String,
    @SerializedName("isSupported")
    val isSupported: Boolean,
    @SerializedName("pinRequired")
    val pinRequired: Boolean,
    @SerializedName("wallets")
    val wallets: List<WalletPaymentSourceRemoteEntity>?,
    @SerializedName("payload")
    val payload: P97FundingAccountPayloadRemoteEntity?,
    @SerializedName("authLimit")
    val authLimit: Int?
)
