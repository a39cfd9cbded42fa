package unnamed

/**
 * The Fuel Rewards registration screen as its presenter sees it, written from what
 * FuelRewardsRegisterActivity implements. dataFlag is the screen's "data" extra.
 */
interface FuelRewardsRegisterView {
    val dataFlag: Boolean

    fun bindUiState(state: FuelRewardsRegisterState)

    fun setSubmitEnabled(enabled: Boolean)

    fun finishWithSuccess()

    fun showSubmitLoading()

    fun hideSubmitLoading()

    fun showRequirements(requirementList: List<PasswordRequirement>, frRequirementList: List<PasswordRequirement>)

    fun setPasswordRequirements(passwordRequirement: PasswordRequirement?)

    fun showPasswordError(errorMessageResId: Int)

    fun setPrefilledValues(email: String?, phone: String?)

    fun showInvalidEmailError()

    fun showZipCodeError()

    fun showPhoneError()

    fun showFirstLoginPopup(isMobileSignIn: Boolean)

    /** Closes the screen (the first-login popup's and back's). */
    fun close()
}
