package unnamed;

/**
 * The answer to an indoor (pay inside) payment, as PaymentRepository.payWithParams builds it: the
 * code shown at the till (stac) and the transaction to poll.
 */
public final class UsPaymentsPayInsideParams {
    public final String stac;
    public final String transactionId;

    public UsPaymentsPayInsideParams(String stac, String transactionId) {
        this.stac = stac;
        this.transactionId = transactionId;
    }
}
