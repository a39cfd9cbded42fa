/*
 * The contract for submitting a transaction with a PIN and a listener, which throws
 * PaymentException when submission fails.
 */
package unnamed;

public interface PaymentSubmitter {
    void submit(String transactionId, String pin, PaymentUrlListener callbacks, boolean isSoftPayment) throws PaymentException;
}
