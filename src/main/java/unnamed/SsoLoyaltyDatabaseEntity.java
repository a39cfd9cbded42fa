package unnamed;

/**
 * Row of SsoLoyaltyDatabaseEntity: the signed-in user's loyalty card.
 */
public final class SsoLoyaltyDatabaseEntity {
    public final long id;
    public final String cardId;
    public final long userId;

    public SsoLoyaltyDatabaseEntity(long id, String cardId, long userId) {
        this.id = id;
        this.cardId = cardId;
        this.userId = userId;
    }
}
