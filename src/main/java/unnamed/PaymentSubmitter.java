package unnamed;

public interface PaymentSubmitter {
    void submit(String transactionId, String pin, ScreenCallbacks3 callbacks, boolean isSoftPayment) throws PaymentException;
}
