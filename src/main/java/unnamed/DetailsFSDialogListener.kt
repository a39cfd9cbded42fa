package unnamed

import com.telnono.fireblade.presentation.loyalty.details.LoyaltyProgramDetailsActivity

/**
 * The loyalty programme details' full-screen dialog listener (declared nowhere): its button closes the dialog and
 * brings the details back (LoyaltyProgramView.hideLoading, the counterpart of showDialog).
 */
class DetailsFSDialogListener(private val activity: LoyaltyProgramDetailsActivity) : DialogListener {
    override fun onPrimaryButtonClick() {
        activity.hideLoading()
    }
}
