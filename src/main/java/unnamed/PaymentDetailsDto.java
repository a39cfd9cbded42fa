/*
 * Holds one transaction's receipt values as an immutable record. The constructor copies each of
 * its twenty parameters into the public final field of the same name, in the same order, and runs
 * no other logic. Readers take the fields directly; there are no getters.
 */
package unnamed;

import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;
import java.util.Date;
import java.util.List;

/**
 * Written from PaymentApiClient's call (declared nowhere): a transaction's details (PaymentApiClient.getTransactionDetails, which named it
 * TransactionDetails, a name this version gives the receipt's item list); the values the client passes, in its order.
 */
public final class PaymentDetailsDto {
    public final USPaymentsAddress address;
    public final String transactionId;
    public final Date posDatetimeUtc;
    public final String storeNumber;
    public final String storeName;
    public final String merchantId;
    public final String cardType;
    public final String lastFour;
    /**
     * The amounts are primitive, so they can never be null. Each defaults to nothing: the caller
     * must supply a value, even 0.0 when an amount is absent.
     */
    public final double subtotal;
    public final double taxAmount;
    /**
     * The formatted strings are passed in separately from the numbers. Nothing here derives one
     * from the other or checks that they agree.
     */
    public final String formattedTax;
    public final double totalDiscount;
    public final double totalAmount;
    /**
     * The lists and the Date are stored by reference as passed. Any later change the caller makes
     * to them shows through this object.
     */
    public final List<PaymentLineItem> lineItems;
    public final List<String> receiptData;
    public final String basketPaymentState;
    public final USPaymentMethodEnum paymentMethod;
    /**
     * Unlike the other amounts, this one is a boxed Double, so null is a valid value.
     */
    public final Double redeemedAmount;
    public final String formattedTotal;
    public final String formattedSubtotal;

    /**
     * Several neighbouring parameters share a type, such as storeNumber, storeName and merchantId,
     * or subtotal and taxAmount. Callers must keep this exact order, because a swap still
     * compiles.
     */
    public PaymentDetailsDto(USPaymentsAddress address, String transactionId, Date posDatetimeUtc, String storeNumber, String storeName, String merchantId, String cardType, String lastFour, double subtotal, double taxAmount, String formattedTax, double totalDiscount, double totalAmount, List<PaymentLineItem> lineItems, List<String> receiptData, String basketPaymentState, USPaymentMethodEnum paymentMethod, Double redeemedAmount, String formattedTotal, String formattedSubtotal) {
        this.address = address;
        this.transactionId = transactionId;
        this.posDatetimeUtc = posDatetimeUtc;
        this.storeNumber = storeNumber;
        this.storeName = storeName;
        this.merchantId = merchantId;
        this.cardType = cardType;
        this.lastFour = lastFour;
        this.subtotal = subtotal;
        this.taxAmount = taxAmount;
        this.formattedTax = formattedTax;
        this.totalDiscount = totalDiscount;
        this.totalAmount = totalAmount;
        this.lineItems = lineItems;
        this.receiptData = receiptData;
        this.basketPaymentState = basketPaymentState;
        this.paymentMethod = paymentMethod;
        this.redeemedAmount = redeemedAmount;
        this.formattedTotal = formattedTotal;
        this.formattedSubtotal = formattedSubtotal;
    }
}
