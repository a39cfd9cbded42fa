/*
 * View contract for the payment methods list; showLoading does nothing by default.
 */
package unnamed;

import java.util.List;

public interface PaymentMethodsView {
    void showPaymentMethods(List<CarWashCode> items);

    default void showLoading() {
    }

    void hideLoading();

    void showError();

    void dismiss();
}
