package unnamed

/**
 * The registration confirmation screen as its presenter sees it (written from what
 * RegistrationConfirmationActivity implements; ConfirmationFactory names it ConfirmationViewTranslator).
 * The presenter calls it uiStateHandler.
 */
interface RegistrationConfirmationView {
    /** The deep link's access code (RegistrationConfirmationParams), null without one. */
    fun getDataId(): String?

    fun checkSamsungPay()

    fun showFullScreenDialog(viewModel: ShellFSDialogViewModel)

    fun areNotificationsEnabled2(): Boolean

    /** Hides the loaders of the dialog's two buttons. */
    fun resetLoaders()

    /** Shows the primary button's loader and the dialog's animation while a request runs. */
    fun dismissDialog()

    fun closeScreen()
}

typealias ConfirmationViewTranslator = RegistrationConfirmationView
