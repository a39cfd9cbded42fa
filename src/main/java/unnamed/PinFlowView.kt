package unnamed

/** The PIN flow's host: where the flow starts and the container its screens go into. */
interface PinFlowView {
    fun getPinFlowSetup(): PinFlowSetup?
}
