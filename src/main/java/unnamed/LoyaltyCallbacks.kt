package unnamed

/** Tracks linking a loyalty account. */
interface LoyaltyCallbacks {
    fun trackLoyaltyAccountLink()
}
