package unnamed

/**
 * The SSO widget presenter's view (declared nowhere; SSOWidgetViewFactory casts the screen to it for
 * SsoWidgetPresenter), with only the members the presenter calls: finishing with an SSOWidgetResult code,
 * the password flows' start and load, a screen event, the step before an OK finish and saving the user id.
 */
interface SSOWidgetViewTranslator {
    fun finishWithResult(resultCode: Int)

    fun onPasswordFlowStarted()

    fun onPasswordFlowLoaded()

    fun trackScreen(screenName: String)

    fun prepareFinish()

    fun saveUserId(userId: String)

    /** Opens the url in the widget's web view (SsoWidgetPresenter's loadUrl/reload). */
    fun loadInWebView(url: String)
}
