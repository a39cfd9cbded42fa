/*
 * Wraps one ShellFSDialogViewModel, possibly null, as a value whose equality, hash and text form
 * depend only on that model. A null model is allowed: it equals another null model, hashes to 0
 * and prints as null.
 */
package unnamed;

public final class SoftUpdateUiState {
    public final ShellFSDialogViewModel viewModel;

    public SoftUpdateUiState(ShellFSDialogViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SoftUpdateUiState)) {
            return false;
        }
        SoftUpdateUiState other = (SoftUpdateUiState) o;
        if (!Preconditions3.areEqual(viewModel, other.viewModel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ShellFSDialogViewModel viewModel = this.viewModel;
        return viewModel == null ? 0 : viewModel.hashCode();
    }

    @Override
    public final String toString() {
        return "SoftUpdateUiState(viewModel=" + viewModel + ")";
    }
}
