package unnamed

/**
 * Opens the game the screen is started with: its name as the title and its page in the web view,
 * shown loading until the page has finished (the screen's PageListener). The page is opened for
 * the signed-in user: the stored SSO user is read first and its id goes with the game's link as
 * `userId` (WalletMessagePresenter, the other version of this presenter, opens `url?userId=id`);
 * without a stored user no page is opened.
 */
class GamificationDetailPresenter(
    private val view: GamificationDetailView,
    navigator: GamificationDetailNavigator,
    private val userFetcher: LocalPolicyFetcher,
    invoker: SelectBuilder
) : BaseRouterFragment<GamificationDetailNavigator>(navigator, invoker) {

    override fun onViewReady() {
        val game = view.gamificationData ?: return
        view.setToolbarTitle(game.name)
        view.showLoading()
        invoker.addSelectClause(userFetcher, { result: Any? ->
            if (result is Success<*>) view.loadUrl(game.url + "?userId=" + (result.data as SsoUser).uuid)
        })
    }
}
