package unnamed

/** The gamification screen as its web view's listener: the game's page is shown once it has loaded. */
interface PageListener : GamificationDetailView {
    fun onPageLoaded() {
        showContent()
    }
}
