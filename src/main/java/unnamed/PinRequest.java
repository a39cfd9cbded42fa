/*
 * Describes a serializable PIN request that carries the screen it came from, an optional PIN token
 * and whether a new PIN is being created. Each subclass fixes these values through the shared
 * constructor: creating sets newPin to true, verifying carries a token, and the skip,
 * per-payment-method and dialog variants carry neither.
 */
package unnamed;

import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;

import java.io.Serializable;

public abstract class PinRequest implements Serializable {
    public final String originScreen;
    public final String pinToken;
    public final boolean newPin;
    /**
     * The only constructor sets this to null, so every request built here has no payment method
     * enum.
     */
    public final USPaymentMethodEnum paymentMethod;

    public PinRequest(String pinToken, String originScreen, boolean newPin) {
        this.pinToken = pinToken;
        this.paymentMethod = null;
        this.originScreen = originScreen;
        this.newPin = newPin;
    }

    public static final class CreatePinRequest extends PinRequest {
        public CreatePinRequest(java.lang.String originScreen) {
            super((java.lang.String) null, originScreen, true);
            // The check runs after super has stored the fields, so a null origin still throws
            // before the request can be used.
            Preconditions3.checkNotNullParameter(originScreen, "originScreen");
        }
    }

    public static final class SkipPinRequest extends PinRequest {
        public SkipPinRequest(java.lang.String originScreen) {
            super((java.lang.String) null, originScreen, false);
            Preconditions3.checkNotNullParameter(originScreen, "originScreen");
        }
    }

    public static final class VerifyPinRequest extends PinRequest {
        public VerifyPinRequest(java.lang.String pinToken, java.lang.String originScreen) {
            super(pinToken, originScreen, false);
            // Verification is the only variant that requires a non-null token; the others pass
            // null.
            Preconditions3.checkNotNullParameter(pinToken, "pinToken");
            Preconditions3.checkNotNullParameter(originScreen, "originScreen");
        }
    }

    /**
     * A PIN asked for one payment method (USPaymentsPresenter.showConfirmation). Declared nowhere
     * in this version: written from that caller.
     */
    public static final class ForPaymentMethod extends PinRequest {
        public final java.lang.String paymentMethodId;

        public ForPaymentMethod(java.lang.String paymentMethodId, java.lang.String originScreen) {
            super((java.lang.String) null, originScreen, false);
            // The payment method is kept as this id string, while the inherited paymentMethod
            // stays null.
            this.paymentMethodId = paymentMethodId;
        }
    }

    /**
     * A PIN asked with the card dialog (USPaymentsPresenter.showConfirmation). Declared nowhere in
     * this version: written from that caller.
     */
    public static final class WithDialog extends PinRequest {
        public WithDialog(java.lang.String originScreen) {
            super((java.lang.String) null, originScreen, false);
        }
    }
}
