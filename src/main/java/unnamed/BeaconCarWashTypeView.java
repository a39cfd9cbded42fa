package unnamed;

import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashTypeProductViewModel;

/**
 * Screen contract for picking a car wash product, showing progress, cart and errors.
 */
public interface BeaconCarWashTypeView {
    BeaconCarWashTypeProductViewModel getProductViewModel();

    boolean isLoading();

    void onBackPressed();

    void refresh();

    void setProductViewModel(BeaconCarWashTypeProductViewModel beaconCarWashTypeProductViewModel);

    void showCart(CarWashProductViewModel carWashProductViewModel);

    /**
     * The error view receives a payment method.
     */
    void showError(USPaymentMethodViewModel paymentMethod);

    void showProgress();
}
