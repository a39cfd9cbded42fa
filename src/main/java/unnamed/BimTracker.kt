package unnamed

/** Tracks the car wash subscription's payment update: cancel and error. */
interface BimTracker {
    fun trackCarWashCancelClick()
    fun trackCarWashUpdateError()
}
