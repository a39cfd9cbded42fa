package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * A car wash product to buy, as the confirmation, the payment and the subscription detail read it
 * (the fields of BeaconCarWashProductEntity that the car wash cart sends, with its price and name, and its type, which
 * the confirmation's subscription check reads as the cart's product.type).
 */
public final class ProductItem implements Serializable {
    public final Integer productId;
    public final Integer productSku;
    public final Boolean linkedToVehicle;
    public final String imageUrl;
    public final Integer quantity;
    public final Integer codeTypeId;
    public final Integer salePaymentId;
    public final Integer saleProductId;
    public final String usageMode;
    public final Double value;
    public final Double price;
    public final String name;
    public final List<String> descriptionList;
    public final String type;

    public ProductItem(Integer productId, Integer productSku, Boolean linkedToVehicle, String imageUrl, Integer quantity, Integer codeTypeId, Integer salePaymentId, Integer saleProductId, String usageMode, Double value, Double price, String name, List<String> descriptionList, String type) {
        this.productId = productId;
        this.productSku = productSku;
        this.linkedToVehicle = linkedToVehicle;
        this.imageUrl = imageUrl;
        this.quantity = quantity;
        this.codeTypeId = codeTypeId;
        this.salePaymentId = salePaymentId;
        this.saleProductId = saleProductId;
        this.usageMode = usageMode;
        this.value = value;
        this.price = price;
        this.name = name;
        this.descriptionList = descriptionList;
        this.type = type;
    }
}
