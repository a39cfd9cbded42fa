package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import com.telnono.fireblade.presentation.beaconcarwash.flows.BeaconCarWashNavigationState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the result flow params that open the car wash confirmation state.
 */
public final class ConfirmationStateLambda extends Lambda implements Function1 {
    public final ProvinceStations settings;
    public final USPaymentMethodViewModel paymentMethod;
    public final CarWashProductViewModel product;

    public ConfirmationStateLambda(CarWashProductViewModel carWashProductViewModel, ProvinceStations carWashSettings, USPaymentMethodViewModel paymentMethodModel) {
        super(1);
        this.settings = carWashSettings;
        this.paymentMethod = paymentMethodModel;
        this.product = carWashProductViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "$this$goToScreenForResult");
        BeaconCarWashNavigationState beaconCarWashNavigationState = BeaconCarWashNavigationState.CONFIRMATION;
        // The constructor stores its arguments in a different order from the one the params
        // takes; keep them matched when editing.
        // The confirmation takes the product as a ProductItem: the fields the two models share (id, SKU
        // (the product code), image, price, name, the cart's fields) and its type (a subscription's tells the
        // confirmation to ask for the terms).
        CarWashConfirmationParams confirmationData = new CarWashConfirmationParams(toProductItem(this.product), this.settings, this.paymentMethod);
        // The null and 4 leave the third parameter at its default.
        return new BeaconCarWashBalanceFlowParams(beaconCarWashNavigationState, confirmationData, null, 4);
    }

    public static ProductItem toProductItem(CarWashProductViewModel product) {
        return new ProductItem(product.productId, product.productCode != null ? StringsKt.toIntOrNull(product.productCode) : null,
                null, product.imageUrl, product.quantity, product.codeTypeId, product.salePaymentId,
                product.saleProductId, product.usageMode, null, product.price, product.productName, null, product.productType);
    }
}
