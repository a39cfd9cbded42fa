package unnamed

/**
 * The state of the car wash machine as the Firebase feed reports it: free or busy, and whether the
 * connection to it was cancelled.
 */
data class MachineStatus(
    val isFree: Boolean,
    val isConnectionCancelled: Boolean,
)
