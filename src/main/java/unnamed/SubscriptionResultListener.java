/*
 * Handles a payment lookup result. An error goes to the failure callback. A response has its
 * payment method wrapped in a parcel, which is launched for the stored Activity through the
 * manager's payment launcher.
 */
package unnamed;
import android.app.Activity;

public final class SubscriptionResultListener implements PaymentLookupCallback {
    public final ErrorHandlerStore manager;
    public final FailureCallback callback;
    public final Activity owner;

    public SubscriptionResultListener(ErrorHandlerStore subscriptionManager, FailureCallback callback2, Activity hostContext) {
        this.manager = subscriptionManager;
        this.callback = callback2;
        this.owner = hostContext;
    }

    @Override
    public final void onResult(PaymentLookupResponse paymentIntentEntity, Exception networkErrorException) {
        ErrorHandlerStore subscriptionManager = this.manager;
        subscriptionManager.getClass();
        FailureCallback callback2 = this.callback;
        // The error wins even when a response is also present.
        if (networkErrorException != null) {
            callback2.onFailure(null, networkErrorException);
        } else if (paymentIntentEntity != null) {
            PaymentMethodParcel paymentMethodParcel = new PaymentMethodParcel();
            paymentMethodParcel.setPaymentMethod(paymentIntentEntity.paymentMethod);
            subscriptionManager.paymentLauncher.launch(this.owner, new PaymentMethodResultHandler(paymentMethodParcel, callback2));
        }
    }
}
