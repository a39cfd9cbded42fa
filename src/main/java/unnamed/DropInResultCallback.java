/*
 * Callback whose single stored object is cast differently by each method: onResult treats it as a
 * Braintree DropInActivity and onStateChanged as a PaymentMethodView3. Each instance must
 * therefore be created with the type that matches the method it will receive.
 */
package unnamed;

import com.braintreepayments.api.DropInActivity;

public final class DropInResultCallback implements AnalyticsEventController {
    public final Object activity;

    public void onResult(DropInResult dropInResult, Exception exc) {
        DropInActivity dropInActivity = (DropInActivity) this.activity;
        if (exc != null) {
            int i = DropInActivity.F;
            dropInActivity.getClass();
            // A user cancellation skips the general error path; it records the exception and
            // resets the status to IDLE.
            if (exc instanceof UserCanceledException) {
                dropInActivity.z.error.setValue(exc);
                dropInActivity.z.status.setValue(PaymentStatus.IDLE);
                return;
            } else {
                dropInActivity.gc(exc);
                return;
            }
        }
        dropInActivity.B.handle(dropInResult, new ResultHandler(dropInActivity, dropInResult));
    }

    @Override // unnamed.AnalyticsEventController
    public final void onStateChanged(Object obj) {
        PaymentStatus paymentStatus = (PaymentStatus) obj;
        PaymentMethodView3 paymentMethodView3 = (PaymentMethodView3) this.activity;
        // Only WILL_FINISH changes the view; every other status is ignored.
        if (paymentStatus == PaymentStatus.WILL_FINISH) {
            paymentMethodView3.setViewState(PaymentMethodView3.ViewState.DROP_IN_FINISHING);
        } else {
            paymentMethodView3.getClass();
        }
    }

    public DropInResultCallback(Object obj) {
        this.activity = obj;
    }
}
