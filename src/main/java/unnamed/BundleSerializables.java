/*
 * Reads typed Serializable payloads from a Bundle; all three readers share the "data" key and
 * differ only in the expected class, using the class-checked getSerializable overload from API 33.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;

public final class BundleSerializables {
	public static Serializable getData(Bundle bundle) {
		return bundle.getSerializable("data", ConfigState.class);
	}

	public static Serializable getCarwashPaymentDetails(Bundle bundle) {
		return bundle.getSerializable("data", CarwashPaymentDetails.class);
	}

	public static Serializable getSsoLoginData(Bundle bundle) {
		return bundle.getSerializable("data", SsoLoginData.class);
	}
}
