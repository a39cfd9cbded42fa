/*
 * Mutable state for one payment session, shared through the static instance field. status starts
 * as an empty string, and the other fields start as null.
 */
package unnamed;

import com.cardinalcommerce.a.setSecondaryProgressTintBlendMode;

public final class PaymentSessionHolder {
    public PaymentConfig config;
    public PaymentCallbacks callbacks = null;
    public setSecondaryProgressTintBlendMode cardinal = null;
    public ButtonCustomizations transaction = null;
    public String orderId = null;
    public String status = "";
    public String jwt = null;
    public String reference = null;

    /**
     * Stays null until some code assigns a holder.
     */
    public static PaymentSessionHolder instance = null;
}
