package unnamed

/**
 * Holds the single token sent to the balances service.
 */
data class FuelRewardsBalancesWebServiceParams(
    @field:ek1("memberAccessToken")
    val memberAccessToken: String
)
