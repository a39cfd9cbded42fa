// Stand-in for PayPal Magnes (not served by any registry): only the members this app calls; nothing is collected or sent.
package lib.android.paypal.com.magnessdk;

/** The SDK's single instance. */
public final class MagnesSDK {
    private static final MagnesSDK INSTANCE = new MagnesSDK();

    private MagnesSDK() {
    }

    public static MagnesSDK getInstance() {
        return INSTANCE;
    }
}
