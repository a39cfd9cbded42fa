/*
 * Click handler bound to one report-issue fragment. Each click, whichever view it comes from, asks
 * that fragment's view model to select the payment issue.
 */
package unnamed;

import android.view.View;

import com.telnono.fireblade.presentation.rechargeev.reportissue.ReportIssues;

public final class PaymentIssueClickListener implements View.OnClickListener {
    public final EvRechargeReportIssueStepOneFragment fragment;

    public PaymentIssueClickListener(EvRechargeReportIssueStepOneFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View view) {
        EvRechargeReportIssueStepOneFragment fragment = this.fragment;
        Preconditions3.checkNotNullParameter(fragment, "this$0");
        fragment.getViewModel().selectIssue(ReportIssues.PAYMENT_ISSUE);
    }
}
