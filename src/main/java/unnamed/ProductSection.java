package unnamed;

import java.util.List;

/**
 * A named section of the car wash products on sale (declared nowhere in the sources; written from its users:
 * the car wash data source builds it from the section's title and products, the product mapper reads both).
 */
public final class ProductSection {
    public final String name;
    public final List<BeaconCarWashProductEntity> products;

    public ProductSection(String name, List<BeaconCarWashProductEntity> products) {
        this.name = name;
        this.products = products;
    }
}
