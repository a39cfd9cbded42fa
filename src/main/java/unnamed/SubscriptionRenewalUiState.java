/*
 * UI state wrapping one nullable dialog view model. Equality and hashing follow the view model,
 * and null hashes to 0.
 */
package unnamed;

public final class SubscriptionRenewalUiState {
    public final ShellFSDialogViewModel viewModel;

    public SubscriptionRenewalUiState(ShellFSDialogViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionRenewalUiState)) {
            return false;
        }
        return Preconditions3.areEqual(this.viewModel, ((SubscriptionRenewalUiState) obj).viewModel);
    }

    public final int hashCode() {
        ShellFSDialogViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return 0;
        }
        return viewModel.hashCode();
    }

    public final String toString() {
        // The string form is labelled BeaconCarWashSubscriptionRenewalUiState.
        return "BeaconCarWashSubscriptionRenewalUiState(viewModel=" + this.viewModel + ")";
    }
}
