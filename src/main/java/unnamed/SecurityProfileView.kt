package unnamed

/**
 * The security profile screen as its view model drives it.
 */
interface SecurityProfileView {
    fun showResult(securityProfileViewModel: SecurityProfileViewState)

    fun showLoading()

    fun hideLoading()

    fun showError()

    fun showMessage(body: String)

    fun dismissProgressDialog()
}
