/*
 * Callback pair: one receives the loaded list of payment method records, the other the single
 * method that was selected.
 */
package unnamed;

import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;

import java.util.List;

public interface PaymentMethodListener {
    void onPaymentMethodsLoaded(List<PaymentMethodDto> paymentMethods);
    void onPaymentMethodSelected(USPaymentMethodEnum paymentMethod);
}
