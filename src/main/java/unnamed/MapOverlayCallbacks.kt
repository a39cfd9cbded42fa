package unnamed

/** Tracks the EV map overlay and the consent chosen on it. */
interface MapOverlayCallbacks {
    fun trackEvMapOverlayScreen()
    fun trackEvMapOverlayChoice(consent: Boolean)
}
