package unnamed

import com.shell.sitibv.motorist.america.R
import com.telnono.fireblade.presentation.termsandprivacy.LegalScreen

/**
 * The terms and privacy screen's presenter: shows the legal text its params name (the software
 * licence and location texts are the app's own; the others come with the params) and, when the
 * screen asks the user to accept the terms, the accept button; the acceptance goes to
 * termsInteractor. Nothing loads here, so the screen is never loading nor in error.
 */
class TermsAndPrivacyViewModel(
    dialog: TermsAndPrivacyView,
    navigator: ScreenNavigator,
    termsandPrivacyRepository: TermsAcceptanceInteractor,
    errorReporter: SelectBuilder
) : BasePresenter<TermsAndPrivacyView>(navigator, errorReporter) {
    @JvmField val view = dialog
    @JvmField val termsInteractor = termsandPrivacyRepository
    var isLoading = false
    var hasError = false

    override fun onStart() {
        val params = view.getModel() ?: return
        val isDark = params.isOnBoardingFlow
        when (params.legalScreen) {
            LegalScreen.SOFTWARE_LICENSE -> view.setVisible(isDark)
            LegalScreen.LOCATION -> view.setCancelable(isDark)
            else -> view.showMessage(params.termsAndPrivacyTitle, params.termsAndPrivacyBody, isDark)
        }
        if (params.isTermsAcceptance) {
            view.setTitle(router.context.getString(R.string.cw_subscription_price_update_tc_button))
        }
    }
}
