/*
 * Mutable data holder for a car wash cart: loyalty messages, transaction and store details,
 * address, merchant and card info, monetary totals, currency and line items, with value-based
 * equality. equals, hashCode and toString each visit all fourteen fields in the same declaration
 * order. A field added to one of them must be added to all three, or equal carts could hash
 * differently. Every field is public, non-final and nullable.
 */
package unnamed;

import java.util.List;

public final class CarWashCart {
    /**
     * Both lists are compared and hashed through their own equals and hashCode, so for standard
     * List implementations element order matters.
     */
    public List<String> loyaltyPointsMessages;
    public String transactionId;
    public String storeNumber;
    public String storeName;
    public CarWashAddress address;
    public String merchantId;
    public String cardType;
    public String lastFour;
    /**
     * The amounts are boxed Doubles, so a missing amount stays null and is kept distinct from 0.0.
     */
    public Double subTotal;
    public Double totalAmount;
    public Double taxAmount;
    public Double totalDiscount;
    public String currency;
    public List<CarWashLineItem> lineItems;

    /**
     * Fields are compared in declaration order, and the method returns false at the first
     * mismatch. The instanceof test also makes a null argument return false.
     */
    @Override
    public boolean equals(Object other) {
        if(this == other)
            return true;
        if(!(other instanceof CarWashCart))
            return false;

        CarWashCart other1 = (CarWashCart) other;
        if(!Preconditions3.areEqual(this.loyaltyPointsMessages, other1.loyaltyPointsMessages))
            return false;
        else if(!Preconditions3.areEqual(this.transactionId, other1.transactionId))
            return false;
        else if(!Preconditions3.areEqual(this.storeNumber, other1.storeNumber))
            return false;
        else if(!Preconditions3.areEqual(this.storeName, other1.storeName))
            return false;
        else if(!Preconditions3.areEqual(this.address, other1.address))
            return false;
        else if(!Preconditions3.areEqual(this.merchantId, other1.merchantId))
            return false;
        else if(!Preconditions3.areEqual(this.cardType, other1.cardType))
            return false;
        else if(!Preconditions3.areEqual(this.lastFour, other1.lastFour))
            return false;
        else if(!Preconditions3.areEqual(this.subTotal, other1.subTotal))
            return false;
        else if(!Preconditions3.areEqual(this.totalAmount, other1.totalAmount))
            return false;
        else if(!Preconditions3.areEqual(this.taxAmount, other1.taxAmount))
            return false;
        else if(!Preconditions3.areEqual(this.totalDiscount, other1.totalDiscount))
            return false;
        else if(!Preconditions3.areEqual(this.currency, other1.currency))
            return false;
        else if(!Preconditions3.areEqual(this.lineItems, other1.lineItems))
            return false;
        return true;
    }

    /**
     * Folds the fields with multiplier 31 in declaration order. A cart with only lineItems set
     * hashes to lineItems.hashCode(). A cart with only currency set hashes to currency.hashCode()
     * * 31.
     */
    @Override
    public int hashCode() {
        // Every field, the two lists included, adds 0 when null.
        return ((((((((((((((this.loyaltyPointsMessages == null ? 0 : this.loyaltyPointsMessages.hashCode()) * 31 + (this.transactionId == null ? 0 : this.transactionId.hashCode())) * 31 + (this.storeNumber == null ? 0 : this.storeNumber.hashCode())) * 31 + (this.storeName == null ? 0 : this.storeName.hashCode())) * 31 + (this.address == null ? 0 : this.address.hashCode())) * 31 + (this.merchantId == null ? 0 : this.merchantId.hashCode())) * 31 + (this.cardType == null ? 0 : this.cardType.hashCode())) * 31 + (this.lastFour == null ? 0 : this.lastFour.hashCode())) * 31 + (this.subTotal == null ? 0 : this.subTotal.hashCode())) * 31 + (this.totalAmount == null ? 0 : this.totalAmount.hashCode())) * 31 + (this.taxAmount == null ? 0 : this.taxAmount.hashCode())) * 31 + (this.totalDiscount == null ? 0 : this.totalDiscount.hashCode())) * 31 + (this.currency != null ? this.currency.hashCode() : 0)) * 31) + (this.lineItems == null ? 0 : this.lineItems.hashCode());
    }

    /**
     * The printed label is UsPaymentsCartCarWash rather than the class name, so log output has to
     * be searched under that label. Null fields print as null.
     */
    @Override
    public String toString() {
        StringBuilder sb = (new StringBuilder("UsPaymentsCartCarWash(loyaltyPointsMessages=")).append(this.loyaltyPointsMessages).append(", ");
        sb.append("transactionId=").append(this.transactionId).append(", ");
        sb.append("storeNumber=").append(this.storeNumber).append(", ");
        sb.append("storeName=").append(this.storeName).append(", ");
        sb.append("address=").append(this.address).append(", ");
        sb.append("merchantId=").append(this.merchantId).append(", ");
        sb.append("cardType=").append(this.cardType).append(", ");
        sb.append("lastFour=").append(this.lastFour).append(", ");
        sb.append("subTotal=").append(this.subTotal).append(", ");
        sb.append("totalAmount=").append(this.totalAmount).append(", ");
        sb.append("taxAmount=").append(this.taxAmount).append(", ");
        sb.append("totalDiscount=").append(this.totalDiscount).append(", ");
        sb.append("currency=").append(this.currency).append(", ");
        sb.append("lineItems=").append(this.lineItems);
        sb.append(')');
        return sb.toString();
    }

    public CarWashCart() {
        throw null;
    }

    /**
     * Leaves every field null, including the two lists.
     */
    public CarWashCart(int unused) {
    }
}
