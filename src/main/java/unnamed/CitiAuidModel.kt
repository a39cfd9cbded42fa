package unnamed

/**
 * The Citi apply-and-buy wallet of the user's device (the payments back end's AUID answer,
 * CitiAuidEntity): the session's correlation id and the wallet id that ApplyAndBuyRequestUseCase posts.
 */
data class CitiAuidModel(
    @JvmField val correlationId: String,
    @JvmField val walletId: String
)
