package unnamed

/** The FAQ screen's analytics events. */
interface FaqsTracker {
    fun trackFaqsScreen()

    fun trackFaqsCloseClick()
}
