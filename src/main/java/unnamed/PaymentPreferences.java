package unnamed;

/**
 * PaymentRepository's store of the preferred payment methods (the primary and the other one) and of
 * its preference flag. Written from the repository's calls (declared nowhere): it holds them in memory.
 */
public final class PaymentPreferences {
    private PaymentMethodModel primaryMethod;
    private PaymentMethodModel secondaryMethod;
    private boolean preferenceFlag;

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

    public void setPreferenceFlag(boolean flag) {
        preferenceFlag = flag;
    }
}
