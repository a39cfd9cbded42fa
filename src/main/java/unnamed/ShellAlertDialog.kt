package unnamed

import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum

/**
 * The confirm dialog under the names the payment method details screen uses: the dialog is
 * FilterBottomSheet (a ShellDialog built from the "params" argument), its parameters the
 * ShellDialogViewModel (title, body, buttons) and its listener the ShellDialog's RatingFeedbackView
 * (primary button showError, secondary button close, dismissed showSuccess).
 */
typealias ShellAlertDialog = FilterBottomSheet

typealias ShellAlertDialogParams = ShellDialogViewModel

typealias ShellAlertDialogListener = RatingFeedbackView

/** The payment methods' display names: PaymentMethodResources' labels. */
object PaymentMethodNames {
    fun getDisplayName(paymentMethod: USPaymentMethodEnum): String =
        PaymentMethodResources().getPaymentMethodLabel(paymentMethod)
}
