package unnamed

/** The tutorial video detail's screen view, tracked as it enters (TutorialTracker's "Tutorial Details"). */
interface TutorialVideoDetailRouter {
    fun onFinished()
}
