/*
 * Builds the navigation request for the US payments screen opened from car wash subscription
 * detail. The optional payment method is mapped to a view model, the mode is chosen from the
 * subscription status, and the subscription id, formatted price and status travel in the car wash
 * payment data. Either input may be null, and each value derived from it then becomes null, except
 * the mode.
 */
package unnamed;

import com.telnono.fireblade.domain.model.uspayments.UsPaymentsCarWashUserSubscriptionItemStatus;
import com.telnono.fireblade.presentation.uspayments.OriginFlow;
import com.telnono.fireblade.presentation.uspayments.USPaymentsMode;
import kotlin.jvm.internal.Lambda;

public final class UsPaymentsRouteProvider extends Lambda implements ValueCallback3 {
    public final PaymentMethodDto paymentDto;
    public final CarWashSubscriptionModel subscription;

    public UsPaymentsRouteProvider(PaymentMethodDto paymentMethodDto, CarWashSubscriptionModel carWashSubscriptionModel) {
        super(1);
        this.paymentDto = paymentMethodDto;
        this.subscription = carWashSubscriptionModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Preconditions3.checkNotNull(obj, "$this$goToScreenForResult");
        PaymentMethodDto paymentMethodDto = this.paymentDto;
        USPaymentMethodViewModel paymentItem = paymentMethodDto != null ? PaymentViewStateMapper.toPaymentItem$default(paymentMethodDto, true, null, false, null, null, null, 62) : null;
        CarWashSubscriptionModel carWashSubscriptionModel = this.subscription;
        UsPaymentsCarWashUserSubscriptionItemStatus subscriptionStatus;
        // On-hold mode is chosen only when a subscription exists, has a status and that status is
        // on hold without a technical error; a null subscription or status falls back to the
        // regular car wash subscription mode.
        USPaymentsMode uSPaymentsMode = (carWashSubscriptionModel == null || (subscriptionStatus = carWashSubscriptionModel.status) == null || !subscriptionStatus.isOnHoldWithOutTechnicalError()) ? USPaymentsMode.PAYMENT_METHOD_CW_SUB : USPaymentsMode.PAYMENT_METHOD_CW_SUB_ON_HOLD;
        OriginFlow originFlow = OriginFlow.CW_SUBSCRIPTION_DETAIL;
        Integer numValueOf = carWashSubscriptionModel != null ? carWashSubscriptionModel.subscriptionId : null;
        // The price is formatted only when present; a missing price passes null on to the payment
        // data.
        Number number = carWashSubscriptionModel != null ? carWashSubscriptionModel.price : null;
        return new RequestHolder(new UsPaymentsRequest(originFlow, paymentItem, uSPaymentsMode, null, null, false, new CarWashSubscriptionPaymentMethodData(numValueOf, number != null ? CurrencyFormatter.INSTANCE.formatPrice(number) : null, carWashSubscriptionModel != null ? carWashSubscriptionModel.status : null), 244));
    }
}
