/*
 * Reads the value stored under the "data" key of a Bundle, asking for a specific Serializable
 * class.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;

public final class BundleSerializables {
    public static Serializable getCarwashPaymentDetails(Bundle bundle) {
        return bundle.getSerializable("data", CarwashPaymentDetails.class);
    }

    public static Serializable getSsoLoginData(Bundle bundle) {
        return bundle.getSerializable("data", SsoLoginData.class);
    }
}
