package unnamed

/**
 * Request params for the wallet web service
 */
data class WalletRequestWebServiceParams(
    @JsonName("fundingPayload")
    private val fundingPayload: FundingPayloadWebServiceParams?,
    @JsonName("fundingProviderName")
    private val fundingProviderName: String?,
    @JsonName("FundingPayload")
    private val fundingPayloadCarWash: FundingPayloadWebServiceParams?,
    @JsonName("FundingProviderName")
    private val fundingProviderNameCarWash: String?
)
