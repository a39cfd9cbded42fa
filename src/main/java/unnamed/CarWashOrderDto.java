package unnamed;

import java.util.List;

/**
 * Written from PaymentApiClient's call (declared nowhere): the car wash checkout's order (PaymentApiClient.checkoutCarwash) that
 * PaymentRepository.getCarWashOrder maps with DomainMappers.toCarWashOrderModel; the fields the client sets, in its order.
 */
public final class CarWashOrderDto {
    public String orderId;
    public String merchantId;
    public String storeName;
    public CarWashAddressEntity address;
    public String cardType;
    public String cardLastFour;
    public String fundingProviderName;
    public Double subtotal;
    public Double taxAmount;
    public Double totalAmount;
    public Double totalDiscount;
    public String posDateTimeUtc;
    public String basketPaymentState;
    public List<UsPaymentsCheckoutCarWashLineItemsEntity> lineItems;
    public CarWashLocationDto carWashDetails;
    public Double redeemedTotal;
}
