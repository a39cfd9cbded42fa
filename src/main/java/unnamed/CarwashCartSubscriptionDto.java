package unnamed;

import java.util.List;

/**
 * Written from PaymentApiClient's call (declared nowhere): the car wash cart (PaymentApiClient.getCarwashCart) that
 * PaymentRepository.getCarWashCart maps with DomainMappers.toSubscriptionModel; the fields the client sets, in its order.
 */
public final class CarwashCartSubscriptionDto {
    public List<String> loyaltyPointsMessages;
    public String basketPaymentState;
    public String fundingProviderName;
    public String merchantId;
    public CarWashAddressEntity address;
    public String storeName;
    public String storeNumber;
    public String cardType;
    public Double subtotal;
    public Double taxAmount;
    public Double totalAmount;
    public Double totalDiscount;
    public String transactionId;
    public List<UsPaymentsCartCarWashLineItemsEntity> lineItems;
}
