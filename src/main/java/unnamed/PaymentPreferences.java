package unnamed;

/**
 * PaymentRepository's store of the preferred payment methods (the primary and the other one).
 * Written from the repository's calls (declared nowhere): it holds them in memory.
 */
public final class PaymentPreferences {
    private PaymentMethodModel primaryMethod;
    private PaymentMethodModel secondaryMethod;

    public void savePaymentMethod(PaymentMethodModel paymentMethod, boolean primary) {
        if (primary) {
            primaryMethod = paymentMethod;
        } else {
            secondaryMethod = paymentMethod;
        }
    }

    public PaymentMethodModel getPreferredPaymentMethod(boolean primary) {
        return primary ? primaryMethod : secondaryMethod;
    }

    /** Drops the slot's method, as the repository's reset and a removed method's handler ask. */
    public void setPreferenceFlag(boolean primary) {
        savePaymentMethod(null, primary);
    }
}
