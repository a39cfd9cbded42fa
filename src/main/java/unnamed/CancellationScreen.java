/*
 * Defines a generic screen-state interface and one immutable value implementation. That
 * implementation holds a cancellation view model, a dialog and a full-screen dialog action, any of
 * which may be null. The state compares, hashes and prints by those three fields, so states with
 * equal contents are interchangeable. The masked constructor lets callers force chosen fields to
 * null.
 */
package unnamed;

public interface CancellationScreen<T> {

    public static final class CancellationState implements CancellationScreen<CancellationViewData> {
        public final ShellDialogViewModel dialog;
        public final ActionHolder fullScreenDialog;
        public final CancellationViewData viewModel;

        /**
         * Builds an empty state: mask 7 sets all three bits, so every field ends up null whatever
         * the arguments are.
         */
        public CancellationState() {
            this((CancellationViewData) null, (ShellDialogViewModel) null, (ActionHolder) null, 7);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CancellationState)) {
                return false;
            }
            CancellationState cancellationState = (CancellationState) other;
            if (!Preconditions3.areEqual(this.viewModel, cancellationState.viewModel)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.dialog, cancellationState.dialog)) {
                return false;
            }
            if (!Preconditions3.areEqual(this.fullScreenDialog, cancellationState.fullScreenDialog)) {
                return false;
            }
            return true;
        }

        /**
         * Combines the three field hashes in order with multiplier 31, counting null as 0. For
         * example, with only a dialog whose hash is 5, the result is (0*31+5)*31+0 = 155.
         */
        @Override
        public final int hashCode() {
            int viewModelHash;
            int dialogHash;
            CancellationViewData cancellationViewModel = this.viewModel;
            int fullScreenDialogHash = 0;
            if (cancellationViewModel == null) {
                viewModelHash = 0;
            } else {
                viewModelHash = cancellationViewModel.hashCode();
            }
            int result = viewModelHash * 31;
            ShellDialogViewModel shellDialogViewModel = this.dialog;
            if (shellDialogViewModel == null) {
                dialogHash = 0;
            } else {
                dialogHash = shellDialogViewModel.hashCode();
            }
            result = (result + dialogHash) * 31;
            ActionHolder actionHolder = this.fullScreenDialog;
            if (actionHolder != null) {
                fullScreenDialogHash = actionHolder.hashCode();
            }
            return result + fullScreenDialogHash;
        }

        @Override
        public final String toString() {
            return "CarWashSubscriptionCancellation(viewModel=" + this.viewModel + ", dialog=" + this.dialog + ", fullScreenDialog=" + this.fullScreenDialog + ")";
        }

        /**
         * Each set mask bit forces its field to null instead of taking the argument: bit 1 for the
         * view model, bit 2 for the dialog, bit 4 for the full-screen dialog. For example, mask 2
         * keeps the view model and the action but drops the dialog.
         */
        public CancellationState(CancellationViewData cancellationViewModel, ShellDialogViewModel shellDialogViewModel, ActionHolder actionHolder, int mask) {
            CancellationViewData resolvedViewModel;
            ActionHolder resolvedFullScreenDialog;
            ShellDialogViewModel resolvedDialog = null;
            if ((mask & 1) != 0) {
                resolvedViewModel = null;
            } else {
                resolvedViewModel = cancellationViewModel;
            }
            if ((mask & 2) == 0) {
                resolvedDialog = shellDialogViewModel;
            }
            if ((mask & 4) != 0) {
                resolvedFullScreenDialog = null;
            } else {
                resolvedFullScreenDialog = actionHolder;
            }
            this.viewModel = resolvedViewModel;
            this.dialog = resolvedDialog;
            this.fullScreenDialog = resolvedFullScreenDialog;
        }
    }
}
