package unnamed

/**
 * The invalid-credentials screen's view model: the screen (view) and the router that opens the SSO
 * widget's flows (SsoInvalidCredentialsNavigator).
 */
class SsoInvalidCredentialsViewModel(val view: SsoInvalidCredentialsContract, val router: SsoInvalidCredentialsNavigator)
