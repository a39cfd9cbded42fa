// Stand-in for PayPal Magnes (not served by any registry): only the members this app calls; nothing is collected or sent.
package lib.android.paypal.com.magnessdk;

/** Sensor payload keys. */
public enum c$a {
    SENSOR_PAYLOAD("sensor_payload"),
    SENSOR_TYPE("sensor_type");

    private final String key;

    c$a(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return key;
    }
}
