package unnamed;

/**
 * Room DAO of the signed-in user's loyalty card row.
 */
public interface ReceiptDao {
    SsoLoyaltyDatabaseEntity getLoyalty();

    void setLoyalty(SsoLoyaltyDatabaseEntity loyalty);
}
