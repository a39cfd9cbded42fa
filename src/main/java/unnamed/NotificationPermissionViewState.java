/*
 * Immutable view state holding one optional full-screen dialog view model; equality, hash code and
 * text form depend only on that model.
 */
package unnamed;

public final class NotificationPermissionViewState {
    public final ShellFSDialogViewModel fsDialogViewModel;

    /**
     * The no-argument form starts with no dialog model.
     */
    public NotificationPermissionViewState() {
        this(null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationPermissionViewState)) {
            return false;
        }
        NotificationPermissionViewState other = (NotificationPermissionViewState) o;
        if (!Preconditions3.areEqual(fsDialogViewModel, other.fsDialogViewModel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ShellFSDialogViewModel viewModel = this.fsDialogViewModel;
        // A null model hashes to 0, so all states without a dialog share one hash.
        return viewModel == null ? 0 : viewModel.hashCode();
    }

    @Override
    public final String toString() {
        return "NotificationPermissionViewState(fsDialogViewModel=" + fsDialogViewModel + ")";
    }

    public NotificationPermissionViewState(ShellFSDialogViewModel fsDialogViewModel) {
        this.fsDialogViewModel = fsDialogViewModel;
    }
}
