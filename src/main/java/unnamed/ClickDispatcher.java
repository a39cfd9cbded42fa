/*
 * Acts as one click listener shared by four screens: kind picks the action, and owner is the
 * screen object it acts on.
 */
package unnamed;

import android.view.View;

import com.telnono.fireblade.presentation.offers.OfferListActivity;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    /**
     * The arguments come as owner then kind, the reverse of the field order. kind must match the
     * owner's type, or the cast in onClick throws ClassCastException.
     */
    public ClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.owner;
        switch (kind) {
            // Kind 0 tells the list fragment's presenter to go back, then hides the keyboard using
            // the clicked view, which must be non-null.
            case 0:
                ListFragment listFragment = (ListFragment) obj;
                Preconditions3.checkNotNullParameter(listFragment, "this$0");
                ((PresenterLoadTask) listFragment.viewModel$delegate.getValue()).presenter.onBackPressed();
                Preconditions3.checkNotNull(view);
                ViewUtils2.hideKeyboard(view);
                return;
            case 1:
                EvRechargeReportIssueStepOneFragment evRechargeReportIssueStepOneFragment = (EvRechargeReportIssueStepOneFragment) obj;
                Preconditions3.checkNotNullParameter(evRechargeReportIssueStepOneFragment, "this$0");
                // Kind 1 sends back navigation through the report-issue fragment's view model
                // navigator.
                evRechargeReportIssueStepOneFragment.getViewModel().navigator.onBackPressed();
                return;
            case 2:
                int i3 = OfferListActivity.DEFAULT_POSITION;
                OfferListActivity offerListActivity = (OfferListActivity) obj;
                Preconditions3.checkNotNullParameter(offerListActivity, "this$0");
                // Kind 2 closes the offer list through its navigator.
                offerListActivity.navigator.close();
                return;
            // Any kind other than 0, 1 and 2 ends up here and confirms the selected payment on a
            // payments confirmation fragment.
            default:
                PaymentsConfirmationFragment paymentsConfirmationFragment = (PaymentsConfirmationFragment) obj;
                Preconditions3.checkNotNullParameter(paymentsConfirmationFragment, "this$0");
                paymentsConfirmationFragment.getViewModel().selectedPayment.confirm();
                return;
        }
    }
}
