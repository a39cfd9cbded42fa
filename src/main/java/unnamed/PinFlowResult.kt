package unnamed

import java.io.Serializable

/**
 * How the PIN flow ended, handed back to the screen that opened it under
 * "PARAM_ARG_RESULT_PIN_FLOW": cancelled, completed, failed, a PIN created or changed, a
 * transaction code to pay with, or a request to start the flow with.
 */
sealed class PinFlowResult : Serializable {

    object Cancelled : PinFlowResult()

    object Completed : PinFlowResult()

    object Failed : PinFlowResult()

    object CreatePin : PinFlowResult()

    object ChangePin : PinFlowResult()

    data class Transaction(val pinTransaction: String) : PinFlowResult()

    data class Request(val pinRequest: PinRequest) : PinFlowResult()
}
