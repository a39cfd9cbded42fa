package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * A car wash product on sale (a single wash, a flex pass or a subscription), as the product list
 * of BeaconCarWashItemMapper reads it: its id, texts, prices and terms, and the entity's fields that the car wash cart
 * sends (CarWashCartParams': code type, quantity, sale ids, usage mode).
 */
public final class BeaconCarWashProduct implements Serializable {
    public final Integer productId;
    public final String name;
    public final String description;
    public final Double price;
    public final boolean mostPopular;
    public final String productCode;
    public final String productType;
    public final String category;
    public final Double regularPrice;
    public final Double discountedPrice;
    public final Double savings;
    public final Double monthlyPrice;
    public final String terms;
    public final String imageUrl;
    public final String validity;
    public final List<String> descriptionList;
    public final Integer codeTypeId;
    public final Integer quantity;
    public final Integer salePaymentId;
    public final Integer saleProductId;
    public final String usageMode;

    public BeaconCarWashProduct(Integer productId, String name, String description, Double price, boolean mostPopular,
            String productCode, String productType, String category, Double regularPrice, Double discountedPrice,
            Double savings, Double monthlyPrice, String terms, String imageUrl, String validity, List<String> descriptionList,
            Integer codeTypeId, Integer quantity, Integer salePaymentId, Integer saleProductId, String usageMode) {
        this.productId = productId;
        this.name = name;
        this.description = description;
        this.price = price;
        this.mostPopular = mostPopular;
        this.productCode = productCode;
        this.productType = productType;
        this.category = category;
        this.regularPrice = regularPrice;
        this.discountedPrice = discountedPrice;
        this.savings = savings;
        this.monthlyPrice = monthlyPrice;
        this.terms = terms;
        this.imageUrl = imageUrl;
        this.validity = validity;
        this.descriptionList = descriptionList;
        this.codeTypeId = codeTypeId;
        this.quantity = quantity;
        this.salePaymentId = salePaymentId;
        this.saleProductId = saleProductId;
        this.usageMode = usageMode;
    }
}
