package unnamed;

/**
 * Row of SsoPaymentsDatabaseEntity: the signed-in user's e-receipt choice.
 */
public final class SsoPaymentsDatabaseEntity {
    public final long id;
    public final boolean eReceiptYn;
    public final long userId;

    public SsoPaymentsDatabaseEntity(long id, boolean eReceiptYn, long userId) {
        this.id = id;
        this.eReceiptYn = eReceiptYn;
        this.userId = userId;
    }
}
