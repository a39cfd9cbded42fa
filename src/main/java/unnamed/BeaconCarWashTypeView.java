/*
 * Contract a screen implements so that its product data, loading state, back navigation, refresh,
 * cart display, error display and progress indicator can be driven from outside.
 */
package unnamed;

import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashTypeProductViewModel;

public interface BeaconCarWashTypeView {
    BeaconCarWashTypeProductViewModel getProductViewModel();

    boolean isLoading();

    void onBackPressed();

    void refresh();

    void setProductViewModel(BeaconCarWashTypeProductViewModel beaconCarWashTypeProductViewModel);

    void showCart(CarWashProductViewModel carWashProductViewModel);

    /**
     * The flow receives the payment method that its confirmation pays with.
     */
    void showError(USPaymentMethodViewModel paymentMethod);

    void showProgress();
}
