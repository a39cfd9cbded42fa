package unnamed

/**
 * What the web fragment (DropInFragment) tells the screen that hosts it (WebViewActivity): the page's
 * state and navigation buttons to refresh, a clicked link, and the page's events.
 */
interface WebViewListener {
    fun updateWebViewState()

    fun updateNavigationButtons()

    fun onUrlClicked(url: String)

    fun onWebViewEvent()

    fun onWebViewAction()

    fun onWebViewEventWithCode(code: Int?)
}
