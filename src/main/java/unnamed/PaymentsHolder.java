package unnamed;

/*
 * Holder of a Payments instance.
 */
public interface PaymentsHolder {
    /**
     * The holder may have its Payments replaced at any time.
     */
    void setPayments(SsoPaymentsDatabaseEntity payment);
    SsoPaymentsDatabaseEntity getPayments();
}
