package unnamed;

/**
 * Which car wash code is marked as used: the order id of the purchased code.
 */
public final class MarkCodeAsUsedParams {
    public final int orderId;

    public MarkCodeAsUsedParams(int orderId) {
        this.orderId = orderId;
    }
}
