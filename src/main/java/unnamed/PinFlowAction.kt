package unnamed

import java.io.Serializable

/**
 * Where the PIN flow starts: creating (for a PIN request), verifying or changing the PIN, the
 * locked screen, or resetting the payment PIN.
 */
sealed class PinFlowAction : Serializable {
    data class Create(@JvmField val pinRequest: PinRequest) : PinFlowAction()

    object Verify : PinFlowAction()

    object Change : PinFlowAction()

    object Locked : PinFlowAction()

    object Reset : PinFlowAction()
}
