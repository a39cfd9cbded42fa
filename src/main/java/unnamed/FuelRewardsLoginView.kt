package unnamed

/**
 * The Fuel Rewards login screen (FuelRewardsLoginActivity) as its presenter OwnerScreen drives it:
 * the e-mail and password fields and their errors, the buttons' loading, the links, the screen's
 * arguments and its tracking. FuelRewardsLoginFactory named it FuelRewardsLoginViewTranslator.
 */
interface FuelRewardsLoginView {
    var presenter: OwnerScreen

    fun showEmptyPasswordError()

    /** Shows the secondary (register) button. */
    fun hideSecondaryButton()

    fun showInvalidPasswordError()

    fun clearEmail()

    fun finishWithSuccess()

    fun setupRemindPasswordLink()

    fun setEmail(email: String)

    fun trackSignInTap()

    fun clearPassword()

    fun trackRegisterTap()

    fun openUrl(url: String)

    fun hideLoading()

    fun trackExistingUserLinkAccount()

    fun showPasswordError(error: Int)

    fun showLoading()

    fun showTokenExpiredError()

    fun trackContinueTap()

    fun getLoginArgs(): FuelRewardsLoginParameters?

    fun trackSignInFinished()
}
