package unnamed;

/**
 * The configuration's car wash part: the subscription's renewal date and price.
 */
public final class CarWashDto {
    public final String renewalDate;
    public final Double renewalPrice;

    public CarWashDto(String renewalDate, Double renewalPrice) {
        this.renewalDate = renewalDate;
        this.renewalPrice = renewalPrice;
    }
}
