package unnamed

/** The web view screen as WebViewMenuPresenter and its host see it: the menu and the page's navigation. */
interface WebViewMenuTranslator {
    fun showMenu()

    fun hideMenu()

    fun closeMenu()

    fun close()

    fun navigateBack()

    fun goForward()

    fun refresh()

    fun openInBrowser()
}
