/*
 * Immutable UI state for the attach-payment web screen: a loading flag plus an optional dialog
 * state and page, with value equality. withLoadingScreen returns a copy with the flag set, and the
 * mask constructor fills in defaulted parameters.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class USPaymentsAttachBimPaymentWebViewUiState {
    public final boolean showLoadingScreen;
    public final USPaymentsAttachBimPaymentState dialogViewModel;
    public final AttachBimPaymentWebPage viewModel;

    public USPaymentsAttachBimPaymentWebViewUiState() {
        // Mask 7 sets all three bits, so this builds false, null, null.
        this(false, null, null, 7);
    }

    /**
     * Copies both references from the given state and forces showLoadingScreen to true. The old
     * flag value is dropped, so calling this on a state that is already loading gives an equal
     * state.
     */
    public static USPaymentsAttachBimPaymentWebViewUiState withLoadingScreen(USPaymentsAttachBimPaymentWebViewUiState state) {
        USPaymentsAttachBimPaymentState dialogViewModel = state.dialogViewModel;
        AttachBimPaymentWebPage viewModel = state.viewModel;
        return new USPaymentsAttachBimPaymentWebViewUiState(true, dialogViewModel, viewModel);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof USPaymentsAttachBimPaymentWebViewUiState)) {
            return false;
        }
        USPaymentsAttachBimPaymentWebViewUiState other = (USPaymentsAttachBimPaymentWebViewUiState) o;
        if (showLoadingScreen != other.showLoadingScreen) {
            return false;
        }
        if (!Intrinsics.areEqual(dialogViewModel, other.dialogViewModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(viewModel, other.viewModel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combine, with null fields counting as 0. For example,
        // showLoadingScreen false (hash 1237) with both fields null gives (1237*31 + 0)*31 + 0 =
        // 1188757.
        int result = Boolean.hashCode(showLoadingScreen) * 31;
        USPaymentsAttachBimPaymentState dialogViewModel = this.dialogViewModel;
        result = (result + (dialogViewModel == null ? 0 : dialogViewModel.hashCode())) * 31;
        AttachBimPaymentWebPage viewModel = this.viewModel;
        return result + (viewModel != null ? viewModel.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "USPaymentsAttachBimPaymentWebViewUiState(showLoadingScreen=" + showLoadingScreen + ", dialogViewModel=" + dialogViewModel
                + ", viewModel=" + viewModel + ")";
    }

    public USPaymentsAttachBimPaymentWebViewUiState(boolean showLoadingScreen, USPaymentsAttachBimPaymentState dialogViewModel, AttachBimPaymentWebPage viewModel) {
        this.showLoadingScreen = showLoadingScreen;
        this.dialogViewModel = dialogViewModel;
        this.viewModel = viewModel;
    }

    // Bit i of the mask selects the default value for parameter i
    public USPaymentsAttachBimPaymentWebViewUiState(boolean showLoadingScreen, USPaymentsAttachBimPaymentState dialogViewModel, AttachBimPaymentWebPage viewModel, int defaultsMask) {
        // For mask 5, bits 0 and 2 are set, so showLoadingScreen becomes false and viewModel null,
        // while dialogViewModel keeps the passed value.
        this((defaultsMask & 1) != 0 ? false : showLoadingScreen, (defaultsMask & 2) != 0 ? null : dialogViewModel, (defaultsMask & 4) != 0 ? null : viewModel);
    }
}
