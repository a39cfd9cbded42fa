/*
 * One callback object serving two separate roles, and each method casts the four Object fields to
 * its own types. As a payment lookup callback, a non-null response builds an error dispatch and
 * submits it through the error handler's SessionManager, while a null response passes the
 * exception to the failure callback. As an automation result callback, response code 0 registers
 * the view listener under the schedule id, and every code is then forwarded to the wrapped result
 * callback.
 */
package unnamed;
import android.app.Activity;

public final class UploadCallback implements LookupCallback, AutomationResults.ResultCallback {
    public final Object value;
    public final Object payload;
    public final Object sink;
    public final Object key;

    /**
     * The arguments land in sink, payload, value, key in that order, not in the order the fields
     * are declared.
     */
    public UploadCallback(Object obj, Object obj2, Object errorPayload, Object failureCallback) {
        this.sink = obj;
        this.payload = obj2;
        this.value = errorPayload;
        this.key = failureCallback;
    }

    @Override
    public void onCompleted(PaymentLookupResponse paymentLookupResponse, Exception exc) {
        ErrorHandlerStore errorHandlerStore = (ErrorHandlerStore) this.sink;
        // The getClass calls act only as null checks, which throw if the object is missing.
        errorHandlerStore.getClass();
        FailureCallback failureCallback = (FailureCallback) this.key;
        if (paymentLookupResponse != null) {
            Activity hostContext = (Activity) this.payload;
            SubscriptionResultListener subscriptionResultListener = new SubscriptionResultListener(errorHandlerStore, failureCallback, hostContext);
            ErrorHandler errorHandler = errorHandlerStore.errorHandler;
            errorHandler.getClass();
            ErrorDispatch errorDispatch = new ErrorDispatch(errorHandler, hostContext, (ErrorPayload) this.value, paymentLookupResponse, subscriptionResultListener);
            SessionManager sessionManager = errorHandler.sessionManager;
            sessionManager.getClass();
            sessionManager.submit(new StationQuery(sessionManager, errorDispatch));
        } else {
            // The failure callback gets null as its first argument and the lookup exception as its
            // second.
            failureCallback.onFailure(null, exc);
        }
    }

    @Override
    public void onResponseCode(int responseCode) {
        AutomationEngine automationEngine = (AutomationEngine) this.sink;
        if (responseCode == 0) {
            // A listener already stored for the same schedule id is replaced.
            automationEngine.listeners.put(((Schedule) this.payload).id, (ViewListener) this.value);
        } else {
            // A nonzero code stores nothing; the engine is only null-checked before the code is
            // forwarded.
            automationEngine.getClass();
        }
        ((AutomationResults.ResultCallback) this.key).onResponseCode(responseCode);
    }
}
