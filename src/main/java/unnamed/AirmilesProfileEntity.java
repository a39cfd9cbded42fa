package unnamed;

/**
 * Row of AirmilesProfileDatabaseEntity: the collector's Air Miles profile and balances.
 */
public final class AirmilesProfileEntity {
    public final String cardNumber;
    public final String memberId;
    public final String firstName;
    public final String tier;
    public final int cashBalance;
    public final int dreamBalance;

    public AirmilesProfileEntity(String cardNumber, String memberId, String firstName, String tier, int cashBalance, int dreamBalance) {
        this.cardNumber = cardNumber;
        this.memberId = memberId;
        this.firstName = firstName;
        this.tier = tier;
        this.cashBalance = cashBalance;
        this.dreamBalance = dreamBalance;
    }
}
