package unnamed

import com.telnono.fireblade.presentation.sso.register.SsoPayPalRegisterPasswordActivity

/**
 * The listener of the password screen's e-mail sign-in popup: its sign-in button (showError, as the
 * confirm dialog reports it) opens the sign-in screen; cancel and dismissal only close the popup.
 */
class SsoPasswordCallback(private val screen: SsoPayPalRegisterPasswordActivity) : RatingFeedbackView {
    override fun showError() {
        screen.viewModel.navigator.showError()
    }

    override fun close() {}

    override fun setRating(i: Int, z: Boolean) {}

    override fun showSuccess() {}
}
