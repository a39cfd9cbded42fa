package unnamed;

/**
 * Voucher state without any content.
 */
public final class EmptyState2 extends VoucherState {
    /**
     * Single shared instance, so callers can compare states by identity.
     */
    public static final EmptyState2 INSTANCE = new EmptyState2();
}
