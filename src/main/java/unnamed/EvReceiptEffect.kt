package unnamed

/** One-off effects of the EV receipt details screen. */
sealed interface EvReceiptEffect {
    /** Closes the screen. */
    object Finish : EvReceiptEffect
}
