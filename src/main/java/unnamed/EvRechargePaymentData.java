package unnamed;

/**
 * The payment data that the EV recharge flow collects before a charge starts (from the PIN,
 * wallet and PayPal steps), read by PaymentRequestFunction. Written from its caller.
 */
public interface EvRechargePaymentData {
    String getClientMetaDataId();

    String getToken();

    String getZipCode();

    String getPaymentData();

    String getGooglePayClientMetaDataId();
}
