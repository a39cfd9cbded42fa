/*
 * Callback that takes a payment request together with an exception.
 */
package unnamed;

public interface FailureCallback {
    void onFailure(PaymentRequest request, java.lang.Exception e);
}
