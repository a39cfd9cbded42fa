package unnamed

/** Tracks the app tour and the EV tutorial's steps. */
interface EvTutorialCallbacks {
    fun trackAppTourOverview()
    fun trackEvTutorialStep(step: Int)
    fun trackEvTutorialAction(step: Int, action: String)
}
