/*
 * On click, gets the owning fragment's view model, closes its router, then calls its listener's
 * onDone.
 */
package unnamed;

import android.view.View;

/**
 * Click listener that forwards the click to the fragment's view model.
 */
public final class ViewClickListener2 implements View.OnClickListener {
    public final EvRechargeReportIssueStepOneFragment owner;

    public ViewClickListener2(EvRechargeReportIssueStepOneFragment evRechargeReportIssueStepOneFragment) {
        this.owner = evRechargeReportIssueStepOneFragment;
    }

    @Override
    public final void onClick(View view) {
        EvRechargeReportIssueStepOneFragment evRechargeReportIssueStepOneFragment = this.owner;
        // The view model is read at click time, not when the listener is built.
        BeaconCarWashPresenterB viewModel = evRechargeReportIssueStepOneFragment.getViewModel();
        viewModel.router.close();
        viewModel.listener.onDone();
    }
}
