// Stand-in for PayPal Magnes (not served by any registry): only the members this app calls; nothing is collected or sent.
package lib.android.paypal.com.magnessdk;

/** Remote setting keys. */
public enum c$i {
    RAMP_THRESHOLD("rt");

    private final String key;

    c$i(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return key;
    }
}
