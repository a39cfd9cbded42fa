package unnamed;

import java.util.List;

/**
 * Written from PaymentApiClient's call (declared nowhere): a line of the car wash cart (PaymentApiClient.getCarwashCart); the fields the client sets.
 */
public final class CarwashCartLineItem {
    public Double unitPrice;
    public String unitOfMeasure;
    public String formattedUnitPrice;
    public String itemDescription;
    public String itemId;
    public String posCode;
    public String paymentSystemProductCode;
    public Double quantity;
    public Double total;
    public String formattedTotal;
    public Boolean fuelItem;
    public List<SubscriptionTagDto> offers;
}
