/*
 * Immutable, serializable value holding the product to buy, the taxes and the selected payment
 * method. Equality, hashing and text are built from all three fields, and nulls are allowed in
 * each.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parameters of the BeaconCarWashBalanceFlow confirmation.
 */
public final class CarWashConfirmationParams implements Serializable {

    public final ProvinceStations taxes;
    public final USPaymentMethodViewModel selectedPaymentMethod;
    public final ProductItem productToBuy;

    /**
     * The argument order (product, taxes, payment method) differs from the field order that
     * equals, hashCode and toString use.
     */
    public CarWashConfirmationParams(ProductItem productItem, ProvinceStations provinceStations, USPaymentMethodViewModel uSPaymentMethodViewModel) {
        this.taxes = provinceStations;
        this.selectedPaymentMethod = uSPaymentMethodViewModel;
        this.productToBuy = productItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarWashConfirmationParams)) {
            return false;
        }
        CarWashConfirmationParams carWashConfirmationParams = (CarWashConfirmationParams) obj;
        // Intrinsics.areEqual treats two nulls as equal, so instances with the same missing fields
        // still compare equal.
        if (!Intrinsics.areEqual(this.taxes, carWashConfirmationParams.taxes) || !Intrinsics.areEqual(this.selectedPaymentMethod, carWashConfirmationParams.selectedPaymentMethod) || !Intrinsics.areEqual(this.productToBuy, carWashConfirmationParams.productToBuy)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ProvinceStations provinceStations = this.taxes;
        int i = 0;
        // Uses a 31-multiplier combination with null counting as 0: hash = (h(taxes) * 31 +
        // h(method)) * 31 + h(product). For example, hashes 1, 2 and 3 give (31 + 2) * 31 + 3 =
        // 1026.
        int hashCode = (provinceStations == null ? 0 : provinceStations.hashCode()) * 31;
        USPaymentMethodViewModel uSPaymentMethodViewModel = this.selectedPaymentMethod;
        int hashCode2 = (hashCode + (uSPaymentMethodViewModel == null ? 0 : uSPaymentMethodViewModel.hashCode())) * 31;
        ProductItem productItem = this.productToBuy;
        if (productItem != null) {
            i = productItem.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        // The printed type name is this literal, not the class's own name.
        return "BeaconCarWashBalanceFlowConfirmationParams(taxes=" + this.taxes + ", selectedPaymentMethod=" + this.selectedPaymentMethod + ", productToBuy=" + this.productToBuy + ")";
    }
}
