/*
 * Immutable value holding a dialog view model and an attach-payment type, with field-based
 * equality, hashing and a readable text form.
 */
package unnamed;

import com.telnono.fireblade.presentation.uspayments.payment.bim.USPaymentsAttachBimPaymentViewModelType;
import kotlin.jvm.internal.Intrinsics;

public final class USPaymentsAttachBimPaymentState {
    public final ShellFSDialogViewModel viewModel;
    public final USPaymentsAttachBimPaymentViewModelType type;

    public USPaymentsAttachBimPaymentState(ShellFSDialogViewModel viewModel, USPaymentsAttachBimPaymentViewModelType type) {
        // Only type is checked for null here; equals compares viewModel with a null-safe check.
        Intrinsics.checkNotNullParameter(type, "type");
        this.viewModel = viewModel;
        this.type = type;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof USPaymentsAttachBimPaymentState)) {
            return false;
        } else {
            USPaymentsAttachBimPaymentState state = (USPaymentsAttachBimPaymentState)other;
            if (!Intrinsics.areEqual(this.viewModel, state.viewModel)) {
                return false;
            } else {
                // type is compared by reference, so two states match only when they hold the same
                // type object.
                return this.type == state.type;
            }
        }
    }

    public int hashCode() {
        // Combines the two field hashes with the usual multiplier of 31, so equal view models with
        // the same type give equal hashes.
        return this.viewModel.hashCode() * 31 + this.type.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("USPaymentsAttachBimPaymentViewModel(viewModel=");
        builder.append(this.viewModel);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(")");
        return builder.toString();
    }
}
