// Stand-in for PayPal Magnes (not served by any registry): only the members this app calls; nothing is collected or sent.
package lib.android.paypal.com.magnessdk;

/** The SDK environment; the app only declares a field of this type and names no constant. */
public enum Environment {
}
