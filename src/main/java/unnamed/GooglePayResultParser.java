/*
 * Holds a Google Pay result listener and a handler, and turns a Google Pay JSON response into
 * payment data. It reads the card token, card network and billing postal code.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Parses Google Pay payment data.
 */
public final class GooglePayResultParser {

    /**
     * Must not be null; the constructor checks this.
     */
    public final GooglePayDataRequestResultListener listener;

    /**
     * Given as a GooglePayLauncher and stored as a PaymentDataHandler. It is not null-checked.
     */
    public final PaymentDataHandler tokenizer;

    public GooglePayResultParser(final GooglePayDataRequestResultListener googlePayDataRequestResultListener, final GooglePayLauncher tokenizer) {
        Preconditions3.checkNotNullParameter(googlePayDataRequestResultListener, "googlePayDataRequestResultListener");
        this.listener = googlePayDataRequestResultListener;
        this.tokenizer = tokenizer;
    }

    /**
     * Parses the payment data.
     *
     * @param paymentObject the raw payment object
     * @return the parsed payment data
     */
    public static GooglePayPaymentData parsePaymentData(String paymentObject) {
        // Reads paymentMethodData.tokenizationData.token and paymentMethodData.info.cardNetwork
        // into a PaymentMeta. Any missing key or malformed text throws JSONException.
        try {
            Preconditions3.checkNotNullParameter(paymentObject, "paymentObject");
            JSONObject paymentMethodData = (new JSONObject(paymentObject)).getJSONObject("paymentMethodData");
            String token = paymentMethodData.getJSONObject("tokenizationData").getString("token");
            Preconditions3.checkNotNullExpressionValue(token, "getString(...)");
            String cardNetwork = paymentMethodData.getJSONObject("info").getString("cardNetwork");
            Preconditions3.checkNotNullExpressionValue(cardNetwork, "getString(...)");
            PaymentMeta paymentMeta = new PaymentMeta(token, cardNetwork);
            // The billing address must be present in info, or parsing fails even when the token
            // and network were read.
            String postalCode = paymentMethodData.getJSONObject("info").getJSONObject("billingAddress").getString("postalCode");
            return new GooglePayPaymentData(paymentMeta, postalCode);
        } catch (Throwable thrown) {
            // Any failure is rethrown unchanged, including the checked JSONException, even though
            // the method declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows the given throwable without declaring checked exceptions.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable propagates
        // as is.
        throw (T) thrown;
    }
}
