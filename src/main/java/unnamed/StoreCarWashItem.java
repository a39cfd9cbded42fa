package unnamed;

/**
 * A car wash product of a payments store (StoreCarWashDetails.carWashItems). Written from its callers:
 * PaymentApiClient.getStoreDetails makes it (as CarWashItem) of the answer's name, description, price,
 * product code and formatted price; DomainMappers.toOrderModel reads it back.
 */
public final class StoreCarWashItem {
    public final String name;
    public final String description;
    public final double price;
    public final String productCode;
    public final String formattedPrice;

    public StoreCarWashItem(String name, String description, double price, String productCode, String formattedPrice) {
        this.name = name;
        this.description = description;
        this.price = price;
        this.productCode = productCode;
        this.formattedPrice = formattedPrice;
    }
}
