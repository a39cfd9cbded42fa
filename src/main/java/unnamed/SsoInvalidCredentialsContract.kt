package unnamed

import com.telnono.fireblade.presentation.analytics.SSOAnalytics

/**
 * The invalid-credentials screen as its view model sees it: the sign-in error and the user's
 * choice are tracked, and the screen can close.
 */
interface SsoInvalidCredentialsContract {
    fun getPresenter(): SsoInvalidCredentialsViewModel

    fun trackSignInError()

    fun onActionSelected(action: SSOAnalytics.SsoInvalidCredentialsActionEnum)

    fun closeScreen()
}
