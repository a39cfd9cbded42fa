/*
 * Callback interface whose one method hands GooglePayTransactionData to the receiver.
 */
package unnamed;

public interface GooglePayResultCallback {
    void onResult(GooglePayTransactionData data);
}
