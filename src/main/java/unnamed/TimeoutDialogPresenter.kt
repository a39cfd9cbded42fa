package unnamed

import com.telnono.fireblade.presentation.uspayments.PaymentsView

/**
 * Presenter of the payment time-out dialog: the dialog's button returns the payments screen
 * (paymentsView) to an interactive state.
 */
class TimeoutDialogPresenter(val paymentsView: PaymentsView)
