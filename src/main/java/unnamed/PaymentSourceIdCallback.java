package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * PaymentUrlHandler's answer to the method looked up by the success address's userPaymentSourceId (ItemLookupFlow) or by its payment id (PaymentSourceLookup): a found method completes the payment
 * (PaymentUrlHandler.completePayment with the submit's flag), anything else stops the form.
 */
public final class PaymentSourceIdCallback extends Lambda implements ValueCallback3 {
    public final PaymentUrlHandler handler;

    public final boolean showLoader;

    public PaymentSourceIdCallback(PaymentUrlHandler handler, boolean showLoader) {
        super(1);
        this.handler = handler;
        this.showLoader = showLoader;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        if (result instanceof Success) {
            PaymentUrlHandler.completePayment(handler, showLoader, (PaymentMethodDto) ((Success) result).data);
        } else {
            handler.listener.onStop();
        }
        return UnitValue.INSTANCE;
    }
}
