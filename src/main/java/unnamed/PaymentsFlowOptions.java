package unnamed;

import com.telnono.fireblade.presentation.uspayments.OriginFlow;
import com.telnono.fireblade.presentation.uspayments.USPaymentsMode;

import java.io.Serializable;

/**
 * The options the US payments flow is started with (USPaymentsPresenter.start reads them). Declared
 * nowhere: written from that caller, with only the fields it reads.
 */
public final class PaymentsFlowOptions implements Serializable {
    public final USPaymentsMode mode;
    public final OriginFlow originFlow;
    public final CarWashSubscriptionPaymentMethodData productSelection;
    public final String originScreen;
    public final boolean showMagneticDialog;
    public final Receipt receipt;
    public final boolean hasPayments;
    public final USPaymentMethodViewModel paymentMethod;

    public PaymentsFlowOptions(USPaymentsMode mode, OriginFlow originFlow, CarWashSubscriptionPaymentMethodData productSelection,
            String originScreen, boolean showMagneticDialog, Receipt receipt, boolean hasPayments, USPaymentMethodViewModel paymentMethod) {
        this.mode = mode;
        this.originFlow = originFlow;
        this.productSelection = productSelection;
        this.originScreen = originScreen;
        this.showMagneticDialog = showMagneticDialog;
        this.receipt = receipt;
        this.hasPayments = hasPayments;
        this.paymentMethod = paymentMethod;
    }
}
