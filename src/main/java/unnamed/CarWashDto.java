package unnamed;

/**
 * The configuration's car wash part: the product type and its price.
 */
public final class CarWashDto {
    public final String type;
    public final Double price;

    public CarWashDto(String type, Double price) {
        this.type = type;
        this.price = price;
    }
}
