package unnamed

/** Where the tutorial video detail goes when it is done. */
interface TutorialVideoDetailRouter {
    fun onFinished()
}
