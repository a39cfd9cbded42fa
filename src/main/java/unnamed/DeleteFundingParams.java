package unnamed;

import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;

/**
 * What USPaymentStateHandler removes: the payment method type and the user's payment source id.
 */
public final class DeleteFundingParams {
    public final USPaymentMethodEnum paymentMethodId;
    public final String userPaymentSourceId;

    public DeleteFundingParams(USPaymentMethodEnum paymentMethodId, String userPaymentSourceId) {
        this.paymentMethodId = paymentMethodId;
        this.userPaymentSourceId = userPaymentSourceId;
    }
}
