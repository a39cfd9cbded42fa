package unnamed

/**
 * What SsoFlowStarter.startSsoFlow hands its answer to (declared nowhere; written from its caller, the
 * SSO widget screen, which passes SsoWidgetPresenter::loadWidgetWithUrl): the url request's result.
 */
fun interface FlowCallback {
    fun onResult(result: UseCaseResult<String>)
}
