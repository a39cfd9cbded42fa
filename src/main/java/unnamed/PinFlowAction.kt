package unnamed

import java.io.Serializable

/**
 * Where the PIN flow starts: creating (for a PIN request), verifying or changing the PIN, or the
 * locked screen.
 */
sealed class PinFlowAction : Serializable {
    data class Create(@JvmField val pinRequest: PinRequest) : PinFlowAction()

    object Verify : PinFlowAction()

    object Change : PinFlowAction()

    object Locked : PinFlowAction()
}
