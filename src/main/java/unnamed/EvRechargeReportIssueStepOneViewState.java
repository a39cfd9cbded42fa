/*
 * Immutable wrapper around one step-one report state, with value equality. Two instances are equal
 * when their wrapped states are equal, and areEqual treats two nulls as equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EvRechargeReportIssueStepOneViewState {

    public final ReportIssueStepOneState viewModel;

    public EvRechargeReportIssueStepOneViewState(ReportIssueStepOneState evRechargeReportIssueStepOneViewModel) {
        this.viewModel = evRechargeReportIssueStepOneViewModel;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EvRechargeReportIssueStepOneViewState)) {
            return false;
        }
        return Intrinsics.areEqual(this.viewModel, ((EvRechargeReportIssueStepOneViewState) other).viewModel);
    }

    public final int hashCode() {
        // Needs a non-null viewModel; only equals accepts null.
        return this.viewModel.hashCode();
    }

    public final String toString() {
        return "EvRechargeReportIssueStepOneViewState(viewModel=" + this.viewModel + ")";
    }
}
