package unnamed

/**
 * Request params for the wallet web service
 */
data class WalletRequestWebServiceParams(
    @JsonName("fundingPayload")
    private val fundingPayload: FundingPayloadParams?,
    @JsonName("fundingProviderName")
    private val fundingProviderName: String?,
    @JsonName("FundingPayload")
    private val fundingPayloadCarWash: FundingPayloadParams?,
    @JsonName("FundingProviderName")
    private val fundingProviderNameCarWash: String?
)
