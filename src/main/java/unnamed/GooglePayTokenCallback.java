/*
 * Callback that receives one CallbackResult for a Google Pay token.
 */
package unnamed;

public interface GooglePayTokenCallback {
   void onResult(CallbackResult result);
}
