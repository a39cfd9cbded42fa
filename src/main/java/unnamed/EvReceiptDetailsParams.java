/*
 * Widget state that carries an EV receipt view model; its equality, hash and text form all derive
 * from that one model.
 */
package unnamed;

public final class EvReceiptDetailsParams extends SsoWidgetState {
    public final EvReceiptViewModel viewModel;

    public EvReceiptDetailsParams(EvReceiptViewModel viewModel) {
        Preconditions3.checkNotNullParameter(viewModel, "evReceiptDetailsViewModel");
        this.viewModel = viewModel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EvReceiptDetailsParams)) return false;
        final EvReceiptDetailsParams other = (EvReceiptDetailsParams) o;
        return Preconditions3.areEqual(viewModel, other.viewModel);
    }

    @Override
    public int hashCode() {
        // Calls viewModel.hashCode() directly and relies on the constructor's null check for the
        // field.
        return viewModel.hashCode();
    }

    @Override
    public String toString() {
        return "EvReceiptDetailsParams(evReceiptDetailsViewModel=" + viewModel + ")";
    }
}
