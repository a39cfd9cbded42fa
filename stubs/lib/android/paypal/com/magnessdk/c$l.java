// Stand-in for PayPal Magnes (not served by any registry): only the members this app calls; nothing is collected or sent.
package lib.android.paypal.com.magnessdk;

/** Sensor kinds: accelerometer, gyroscope, magnetometer. */
public enum c$l {
    AC,
    GY,
    MG
}
