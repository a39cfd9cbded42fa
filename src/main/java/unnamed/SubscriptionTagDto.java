package unnamed;

/**
 * A subscription offer attached to a car wash line item of the cart: the programme it belongs to.
 */
public final class SubscriptionTagDto {
    public final String programId;

    public SubscriptionTagDto(String programId) {
        this.programId = programId;
    }
}
