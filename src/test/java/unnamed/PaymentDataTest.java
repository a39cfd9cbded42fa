/*
 * Checks that a Google Pay result written into an Intent by PaymentData.writeToIntent is read back
 * by fromIntent with its email, card network, billing postal code and token. An Intent without
 * that data reads back as null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import com.google.android.gms.identity.intents.model.UserAddress;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A Google Pay result handed back in an Intent, as the payment screens read it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PaymentDataTest {

    @Test
    public void theCardAndTokenComeBackFromTheIntentAndAnIntentWithoutOneGivesNull() {
        // Fills one value on each nested part, so each part's round trip is checked.
        PaymentData data = new PaymentData();
        data.email = "driver@example.com";
        data.cardInfo = new CardInfo();
        data.cardInfo.cardNetwork = "VISA";
        data.cardInfo.billingAddress = new UserAddress("77002");
        data.paymentMethodToken = new PaymentMethodToken();
        data.paymentMethodToken.token = "tok-1";
        Intent intent = new Intent();
        // Writes the data into an empty Intent.
        data.writeToIntent(intent);

        // Reads the data into a new object, not the one written.
        PaymentData read = PaymentData.fromIntent(intent);
        assertEquals("driver@example.com", read.email);
        assertEquals("VISA", read.cardInfo.cardNetwork);
        // The nested billing address keeps its postal code.
        assertEquals("77002", read.cardInfo.billingAddress.getPostalCode());
        assertEquals("tok-1", read.paymentMethodToken.token);
        // An Intent without payment data gives null, not an empty object.
        assertNull(PaymentData.fromIntent(new Intent()));
    }
}
