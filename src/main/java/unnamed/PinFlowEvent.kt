package unnamed

/**
 * Where the PIN flow starts (the action of its "data" PinFlowArgs) and the step: the id of the
 * container its screens go into. The flow's activity hands it on as its setup.
 */
data class PinFlowEvent(@JvmField val action: PinFlowAction, @JvmField val step: Int)

typealias PinFlowSetup = PinFlowEvent
