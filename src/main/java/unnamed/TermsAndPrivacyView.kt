package unnamed

/**
 * The terms and privacy screen as its presenter sees it: the legal text it shows (terms, software
 * licence or location information), the accept button and the screen's result.
 */
interface TermsAndPrivacyView {
    fun showMessage(termsAndPrivacyTitle: String, termsAndPrivacyBody: String, isDark: Boolean)

    fun onRetry()

    fun clearErrors()

    fun hide()

    fun setVisible(isDark: Boolean)

    fun setTitle(buttonText: String)

    fun getPresenter(): BasePresenter<*>

    fun getModel(): TermsAndPrivacyScreenParams?

    fun onRefresh()

    fun handleBackPress()

    fun setCancelable(isDark: Boolean)
}
