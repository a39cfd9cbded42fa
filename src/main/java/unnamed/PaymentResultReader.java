/*
 * Reads the "set_payment_result" extra as a USPaymentMethodViewModel; the typed lookup returns
 * null when the extra is absent or of another class.
 */
package unnamed;

import android.content.Intent;

import java.io.Serializable;

public final class PaymentResultReader {
	public static Serializable getPaymentResult(Intent intent) {
		return intent.getSerializableExtra("set_payment_result", USPaymentMethodViewModel.class);
	}
}
