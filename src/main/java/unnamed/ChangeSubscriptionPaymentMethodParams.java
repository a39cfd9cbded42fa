/*
 * Immutable pair of a subscriber id and a payment source id, compared and hashed by value so two
 * instances with the same ids can stand in for each other as keys or parameters.
 */
package unnamed;

public final class ChangeSubscriptionPaymentMethodParams {

    public final int subscriberId;

    public final int userPaymentSourceId;

    public ChangeSubscriptionPaymentMethodParams(int subscriberId, int userPaymentSourceId) {
        this.subscriberId = subscriberId;
        this.userPaymentSourceId = userPaymentSourceId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChangeSubscriptionPaymentMethodParams)) return false;

        ChangeSubscriptionPaymentMethodParams itemData = (ChangeSubscriptionPaymentMethodParams) other;
        if (subscriberId != itemData.subscriberId) return false;
        if (userPaymentSourceId != itemData.userPaymentSourceId) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(subscriberId);
        // Example: subscriberId 2 and userPaymentSourceId 5 give 31 * 2 + 5 = 67. Swapping the ids
        // gives 31 * 5 + 2 = 157, so the order of the ids matters.
        result = 31 * result + Integer.hashCode(userPaymentSourceId);
        return result;
    }

    @Override
    public String toString() {
        return "USPaymentsChangeSubscriptionPaymentMethodUseCaseParams(" +
                "subscriberId=" + subscriberId +
                ", userPaymentSourceId=" + userPaymentSourceId +
                ")";
    }

}
