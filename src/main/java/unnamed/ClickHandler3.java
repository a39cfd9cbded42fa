/*
 * Click listener that runs one of three actions chosen by kind, with target cast to the screen
 * that owns it. Kind 0 closes the add e-gift-card screen, and kind 1 selects the display issue on
 * the first report-issue step. Any other kind goes back from the transactions and receipts list.
 */
package unnamed;

import android.view.View;

import com.telnono.fireblade.presentation.eGiftCards.addEGiftCard.AddEGiftCardActivity;
import com.telnono.fireblade.presentation.receipts.overviewList.TransactionsAndReceiptsActivity;
import com.telnono.fireblade.presentation.rechargeev.reportissue.ReportIssues;

public final class ClickHandler3 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                AddEGiftCardActivity activity = (AddEGiftCardActivity) target;
                Preconditions3.checkNotNullParameter(activity, "this$0");
                Preconditions3.checkNotNull(view);
                // Hides the keyboard from the clicked view before closing, so it does not stay
                // open after the screen goes.
                ViewUtils2.hideKeyboard(view);
                ((AddGiftCardViewModel) activity.viewModel.getValue()).view.close();
                break;
            case 1:
                EvRechargeReportIssueStepOneFragment fragment =
                        (EvRechargeReportIssueStepOneFragment) target;
                Preconditions3.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().selectIssue(ReportIssues.DISPLAY_ISSUES);
                break;
            default:
                TransactionsAndReceiptsActivity activity2 = (TransactionsAndReceiptsActivity) target;
                Preconditions3.checkNotNullParameter(activity2, "this$0");
                TransactionsReceiptsOverviewViewModel viewModel = activity2.getViewModel();
                // The back action is tracked first, and only then is the navigate-back event
                // posted to the view model's events.
                viewModel.navigator15.trackAction("Back");
                TransactionsReceiptsEvent.NavigateBack action = TransactionsReceiptsEvent.NavigateBack.INSTANCE;
                viewModel.events.post(action);
                break;
        }
    }
}
