package unnamed;

import com.telnono.fireblade.presentation.uspayments.OriginFlow;
import com.telnono.fireblade.presentation.uspayments.USPaymentsMode;

import java.io.Serializable;
import java.util.Objects;

/**
 * What the US payments screen is opened for: the flow it comes from, the payment method shown, the
 * mode, the screen to go on to, a receipt, whether the offers tab reopens, and the car wash
 * subscription being paid. The last argument is the mask of arguments the caller left at their
 * default; every default is null or false, which the callers pass as such.
 */
public final class UsPaymentsRequest implements Serializable {
    public final OriginFlow originFlow;
    public final USPaymentMethodViewModel paymentItem;
    public final USPaymentsMode mode;
    public final String destination;
    public final Object receipt;
    public final boolean shouldReopenOffersTab;
    public final CarWashSubscriptionPaymentMethodData carWashSubscriptionPaymentMethodData;

    public UsPaymentsRequest(OriginFlow originFlow, USPaymentMethodViewModel paymentItem, USPaymentsMode mode,
                             String destination, Object receipt, boolean shouldReopenOffersTab,
                             CarWashSubscriptionPaymentMethodData carWashSubscriptionPaymentMethodData, int defaultsMask) {
        this.originFlow = originFlow;
        this.paymentItem = paymentItem;
        this.mode = mode;
        this.destination = destination;
        this.receipt = receipt;
        this.shouldReopenOffersTab = shouldReopenOffersTab;
        this.carWashSubscriptionPaymentMethodData = carWashSubscriptionPaymentMethodData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UsPaymentsRequest)) {
            return false;
        }
        UsPaymentsRequest o = (UsPaymentsRequest) other;
        return originFlow == o.originFlow && Objects.equals(paymentItem, o.paymentItem) && mode == o.mode
                && Objects.equals(destination, o.destination) && Objects.equals(receipt, o.receipt)
                && shouldReopenOffersTab == o.shouldReopenOffersTab
                && Objects.equals(carWashSubscriptionPaymentMethodData, o.carWashSubscriptionPaymentMethodData);
    }

    @Override
    public int hashCode() {
        return Objects.hash(originFlow, paymentItem, mode, destination, receipt, shouldReopenOffersTab,
                carWashSubscriptionPaymentMethodData);
    }

    @Override
    public String toString() {
        return "UsPaymentsRequest(originFlow=" + originFlow + ", paymentItem=" + paymentItem + ", mode=" + mode
                + ", destination=" + destination + ", receipt=" + receipt + ", shouldReopenOffersTab="
                + shouldReopenOffersTab + ", carWashSubscriptionPaymentMethodData=" + carWashSubscriptionPaymentMethodData + ')';
    }
}
