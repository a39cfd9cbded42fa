/*
 * Turns a JSON payload into a list of payment-method nonce objects. It reads the "paymentMethods"
 * array and dispatches on each entry's "type". Known types are built by their nonce class. Unknown
 * types are dropped.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentMethodParser {
    /**
     * Stored by the constructor. The static parser does not use it.
     */
    public final SessionManager client;

    public PaymentMethodParser(SessionManager client) {
        this.client = client;
    }

    /**
     * Throws JSONException if the payload, the array or an entry's "type" is missing or malformed.
     * An empty array gives an empty list.
     */
    public static ArrayList parsePaymentMethods(String data) throws JSONException {
        JSONArray paymentMethodsArray = new JSONObject(data).getJSONArray("paymentMethods");
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < paymentMethodsArray.length(); i = i + 1) {
            JSONObject item = paymentMethodsArray.getJSONObject(i);
            String string = item.getString("type");
            PaymentMethodNonce nonce;
            switch (string) {
                case "VenmoAccount":
                    nonce = VenmoAccountNonce.fromJson(item);
                    break;
                case "PayPalAccount":
                    nonce = PayPalAccountNonce.fromJson(item);
                    break;
                case "CreditCard":
                    nonce = CardNonce.fromJson(item);
                    break;
                default:
                    // Unrecognised types map to null and are skipped, so the output can be shorter
                    // than the input array.
                    nonce = null;
                    break;
            }
            if (nonce != null) {
                arrayList.add(nonce);
            }
        }
        return arrayList;
    }
}
