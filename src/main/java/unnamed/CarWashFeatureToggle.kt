package unnamed

/**
 * The car wash toggle that BeaconCarWashItemMapper asks before offering a subscription product
 * (on: the caller's active-subscription flag alone blocks it; off: an active item with the same
 * product id does). No file sets it; it stays off.
 */
object CarWashFeatureToggle {
    fun isEnabled(): Boolean = false
}
