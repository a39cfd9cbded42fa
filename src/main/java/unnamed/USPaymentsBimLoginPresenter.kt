package unnamed

/**
 * Presenter of the partner (BIM) bank login page: loads the login page the screen was opened
 * with; the page's OAuth return (PlaidOAuthWebViewClient) ends the login successfully.
 */
class USPaymentsBimLoginPresenter(
    @JvmField val view: USPaymentsBimLoginView,
    navigator: ScreenNavigator,
    invoker: SelectBuilder
) : BasePresenter<Any>(navigator, invoker) {

    override fun onStart() {
        view.showProgress()
        view.loadLoginUrl(view.getPayload()?.url.orEmpty())
    }
}
