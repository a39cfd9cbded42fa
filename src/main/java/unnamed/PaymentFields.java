package unnamed;

import org.json.JSONObject;

/**
 * Payment values (payment data, token, client metadata id) go into the EV start-session mutation's
 * quoted strings; a payment token is JSON itself, so its text is escaped as a JSON string's content.
 */
public final class PaymentFields {
    private PaymentFields() {
    }

    public static String encode(String value) {
        String quoted = JSONObject.quote(value);
        return quoted.substring(1, quoted.length() - 1);
    }
}
