package unnamed;

import java.util.Date;

/**
 * One fuel rewards offer in progress for a member: the retailer, the offer's dates, the reward and
 * how far the member's purchases have come towards it.
 */
public final class HistoryItem {
    public final int id;
    public final String retailerId;
    public final String retailerName;
    public final Date startDate;
    public final Date endDate;
    public final double rewardAmount;
    public final String requirement;
    public final String purchaseBalance;
    public final Date purchaseBalanceExpiration;
    public final String earned;
    public final String description;

    public HistoryItem(int id, String retailerId, String retailerName, Date startDate, Date endDate, double rewardAmount,
            String requirement, String purchaseBalance, Date purchaseBalanceExpiration, String earned, String description) {
        this.id = id;
        this.retailerId = retailerId;
        this.retailerName = retailerName;
        this.startDate = startDate;
        this.endDate = endDate;
        this.rewardAmount = rewardAmount;
        this.requirement = requirement;
        this.purchaseBalance = purchaseBalance;
        this.purchaseBalanceExpiration = purchaseBalanceExpiration;
        this.earned = earned;
        this.description = description;
    }
}
