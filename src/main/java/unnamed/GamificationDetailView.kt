package unnamed

/** The gamification detail screen: the game it is opened with, its title, the loading state and the game's page. */
interface GamificationDetailView {
    val gamificationData: GamificationDetailData?

    fun setToolbarTitle(title: String?)

    fun showLoading()

    fun loadUrl(url: String)

    fun showContent()
}
