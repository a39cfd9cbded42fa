/*
 * Value pairing a payment sheet type with an optional bottom sheet view model. The constructor
 * requires the type, so hashCode can multiply its hash by 31 directly before adding the nullable
 * view model's hash.
 */
package unnamed;

import com.telnono.fireblade.presentation.homeev.PaymentSheetType;

public final class PaymentSheetViewModel {
    public final PaymentSheetType type;
    public final ShellBottomSheetViewModel sheetViewModel;

    public PaymentSheetViewModel(PaymentSheetType paymentSheetType, ShellBottomSheetViewModel shellBottomSheetViewModel) {
        // Only the type is checked. A null sheet view model is allowed, and equals, hashCode and
        // toString all handle it.
        Preconditions3.checkNotNullParameter(paymentSheetType, "type");
        this.type = paymentSheetType;
        this.sheetViewModel = shellBottomSheetViewModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentSheetViewModel)) {
            return false;
        }
        PaymentSheetViewModel paymentSheetViewModel = (PaymentSheetViewModel) obj;
        // The type is compared by reference, while the sheet view model is compared null-safely.
        return this.type == paymentSheetViewModel.type && Preconditions3.areEqual(this.sheetViewModel, paymentSheetViewModel.sheetViewModel);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.type.hashCode() * 31;
        // A null sheetViewModel contributes 0, consistent with equals tolerating null.
        return (this.sheetViewModel == null ? 0 : this.sheetViewModel.hashCode()) + hashCode;
    }

    @Override
    public final String toString() {
        return "PaymentSheetViewModel(type=" + this.type + ", sheetViewModel=" + this.sheetViewModel + ")";
    }
}
