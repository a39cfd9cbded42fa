package unnamed

/**
 * The invalid-credentials screen's view model: the screen (view) and the router that opens the SSO
 * widget's flows (SsoWidgetNavigator2).
 */
class SsoInvalidCredentialsViewModel(val view: SsoInvalidCredentialsContract, val router: SsoWidgetNavigator2)
