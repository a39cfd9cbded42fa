package unnamed;

/**
 * What GooglePayResultParser.parsePaymentData reads from Google Pay's answer: the token with its
 * card network, and the billing postal code. Declared nowhere (PaymentResult under that name is the
 * pay-inside result): written from that caller.
 */
public final class GooglePayPaymentData {
    public final PaymentMeta paymentMeta;
    public final String postalCode;

    public GooglePayPaymentData(PaymentMeta paymentMeta, String postalCode) {
        this.paymentMeta = paymentMeta;
        this.postalCode = postalCode;
    }
}
