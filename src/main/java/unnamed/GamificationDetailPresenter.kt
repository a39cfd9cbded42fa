package unnamed

/**
 * Opens the game the screen is started with: its name as the title and its page in the web view,
 * shown loading until the page has finished (the screen's PageListener).
 */
class GamificationDetailPresenter(
    private val view: GamificationDetailView,
    navigator: GamificationDetailNavigator,
    invoker: SelectBuilder
) : BaseRouterFragment<GamificationDetailNavigator>(navigator, invoker) {

    override fun onViewReady() {
        val game = view.gamificationData ?: return
        view.setToolbarTitle(game.name)
        view.showLoading()
        view.loadUrl(game.url)
    }
}
