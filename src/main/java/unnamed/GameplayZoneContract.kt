package unnamed

/** The play zone screen: a game card was tapped. */
interface GameplayZoneContract {
    fun onOfferSelected(index: Int)
}
