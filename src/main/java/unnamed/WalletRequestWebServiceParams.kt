package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Request params for the wallet web service
 */
data class WalletRequestWebServiceParams(
    @SerializedName("fundingPayload")
    private val fundingPayload: FundingPayloadWebServiceParams?,
    @SerializedName("fundingProviderName")
    private val fundingProviderName: String?,
    @SerializedName("FundingPayload")
    private val fundingPayloadCarWash: FundingPayloadWebServiceParams?,
    @SerializedName("FundingProviderName")
    private val fundingProviderNameCarWash: String?
)
