package unnamed

import java.io.Serializable

/**
 * Where the PIN flow starts: a PIN request to serve, creating, verifying or changing the PIN, the
 * locked screen, or entering or resetting the payment PIN.
 */
sealed class PinFlowAction : Serializable {
    data class Request(@JvmField val pinRequest: PinRequest) : PinFlowAction()

    data class Create(@JvmField val pinRequest: PinRequest) : PinFlowAction()

    object Verify : PinFlowAction()

    object Change : PinFlowAction()

    object Locked : PinFlowAction()

    object Enter : PinFlowAction()

    object Reset : PinFlowAction()
}
