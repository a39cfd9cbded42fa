package unnamed

/** What the web view's bar asks of its menu presenter (WebViewMenuPresenter). */
interface WebViewMenuActions {
    fun toggleMenu()

    fun closeWebView()
}
