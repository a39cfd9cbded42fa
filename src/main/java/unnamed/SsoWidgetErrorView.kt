package unnamed

/**
 * A screen that shows an SSO error: the error it was opened with, and how it shows it.
 */
interface SsoWidgetErrorView {
    val error: SizedValue?

    fun showError(error: SizedValue)

    fun getPresenter(): BaseRouterFragment<*>
}
