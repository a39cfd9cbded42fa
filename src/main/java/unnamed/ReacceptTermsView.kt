package unnamed

/**
 * The reaccept terms screen as its view model sees it: the terms from the screen's params, the
 * loading state of its button and its analytics events.
 */
interface ReacceptTermsView {
    fun onPrivacyPolicyClicked()

    fun onLetsGoClicked()

    fun getTermsData(): TermsAndPrivacy?

    fun getUpdateRequired(): Boolean?

    fun onTermsAndConditionsClicked()

    fun hideLoading()

    fun showLoading()

    fun getPresenter(): BasePresenter<*>

    fun handleBackPress()

    fun trackWelcomeUpdateScreen()
}
