package unnamed;

/**
 * The answer of the payment use case (PaymentProcessor): an indoor payment fills payInside, a fuel
 * payment at the pump fills charge. Each set bit of mask (1 payInside, 2 charge) leaves that value
 * null.
 */
public final class PaymentResult {
    public final UsPaymentsPayInsideParams payInside;
    public final ChargeResponse charge;

    public PaymentResult(UsPaymentsPayInsideParams payInside, ChargeResponse charge, int mask) {
        this.payInside = (mask & 1) != 0 ? null : payInside;
        this.charge = (mask & 2) != 0 ? null : charge;
    }
}
