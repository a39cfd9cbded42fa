package unnamed

/** A signed-in user's loyalty: the card on the account, none when the user has no card. */
data class LoyaltyInfo(val cardId: String?)
