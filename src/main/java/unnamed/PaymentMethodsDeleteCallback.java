/*
 * Finishes a payment-method delete request: it turns the raw result into a call on the stored
 * ResultCallback and logs a success or failure event on the owner's parser client.
 */
package unnamed;

public final class PaymentMethodsDeleteCallback implements ActionHandler3 {
    public final PaymentMethodsOwner owner;
    public final ResultCallback callback;
    public final LoyaltyOffer deletedMethods;

    public PaymentMethodsDeleteCallback(PaymentMethodsOwner paymentMethodsOwner, ResultCallback function, LoyaltyOffer loyaltyOffer) {
        this.owner = paymentMethodsOwner;
        this.callback = function;
        this.deletedMethods = loyaltyOffer;
    }

    @Override  // unnamed.ActionHandler3
    public final void onResult(Exception e, String response) {
        PaymentMethodParser parser = this.owner.parser;
        ResultCallback callback = this.callback;
        // Success is decided by a non-null response alone, even if an exception is also given; the
        // callback then receives the stored LoyaltyOffer before the event is logged.
        if(response != null) {
            callback.accept(this.deletedMethods, null);
            parser.client.logEvent("delete-payment-methods.succeeded");
            return;
        }
        // On failure the exception, possibly null, is wrapped so the callback gets a non-null
        // error and a null value.
        callback.accept(null, new WrappedException(e));
        parser.client.logEvent("delete-payment-methods.failed");
    }
}
