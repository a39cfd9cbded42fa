/*
 * Forwards an error or a string result to the failure callback. An error wins; otherwise a
 * non-null string becomes the stored parcel's label and the parcel is passed on. When both are
 * null, the callback is not called.
 */
package unnamed;

public final class StringResultCallback2 implements ErrorCallback2 {
    public final PaymentMethodParcel result;
    public final FailureCallback callback;

    public StringResultCallback2(PaymentMethodParcel result, FailureCallback callback) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void onError(Exception error, String result) {
        if (error != null) {
            FailureCallback callback = this.callback;
            callback.onFailure(null, error);
        } else if (result != null) {
            PaymentMethodParcel resultD = this.result;
            resultD.label = result;
            this.callback.onFailure(resultD, null);
        }

    }
}
