/*
 * Serializable value object that carries one receipt's details: date, place, transaction id,
 * payment method, item and savings lists, earnings counts and amount fields. equals, hashCode and
 * toString all walk the fifteen fields in constructor order, which differs from the order in which
 * the fields are declared.
 */
package unnamed;

import com.telnono.fireblade.presentation.receipts.detail.model.TransactionsAndReceiptsDetailPaymentMethodEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization also writes every non-null field, so the element types of both lists must be
 * serializable for this object to serialize.
 */
public final class TransactionsAndReceiptsDetailParam implements Serializable {
    public final String address;
    public final String amcConfirmation;
    /**
     * The boxed numeric fields may hold null, and hashCode counts a null field as 0.
     */
    public final Integer amcRedeemedUnformatted;
    public final Integer baseAirmilesEarnings;
    public final Integer bonusAirmilesEarnings;
    public final String cityAndState;
    /**
     * The list fields may be null; toString then prints null and hashCode adds 0 for them.
     */
    public final List<ReceiptItem> itemsInTransactions;
    public final TransactionsAndReceiptsDetailPaymentMethodEnum paymentMethod;
    public final List<SavingsItem> savings;
    /**
     * The three amount strings are kept exactly as given; nothing here parses them or checks their
     * format.
     */
    public final String subTotal;
    public final String taxAmount;
    public final String totalAmount;
    public final Double totalSavingsAmountUnformatted;
    public final String transactionId;
    /**
     * Declared last, but it is the first constructor argument and the first field used in equals,
     * hashCode and toString.
     */
    public final Long transactionDate;

    /**
     * itemsInTransactions and savings arrive as raw ArrayList and go into typed List fields
     * unchecked. A wrong element type therefore only fails later, when an element is read as
     * ReceiptItem or SavingsItem. Neither list is copied.
     */
    public TransactionsAndReceiptsDetailParam(Long transactionDate, String address, String cityAndState, String transactionId, TransactionsAndReceiptsDetailPaymentMethodEnum paymentMethod, ArrayList itemsInTransactions, Integer baseAirmilesEarnings, Integer bonusAirmilesEarnings, ArrayList savings, Double totalSavingsAmountUnformatted, String subTotal, String taxAmount, Integer amcRedeemedUnformatted, String amcConfirmation, String totalAmount) {
        this.transactionDate = transactionDate;
        this.address = address;
        this.cityAndState = cityAndState;
        this.transactionId = transactionId;
        this.paymentMethod = paymentMethod;
        this.itemsInTransactions = itemsInTransactions;
        this.baseAirmilesEarnings = baseAirmilesEarnings;
        this.bonusAirmilesEarnings = bonusAirmilesEarnings;
        this.savings = savings;
        this.totalSavingsAmountUnformatted = totalSavingsAmountUnformatted;
        this.subTotal = subTotal;
        this.taxAmount = taxAmount;
        this.amcRedeemedUnformatted = amcRedeemedUnformatted;
        this.amcConfirmation = amcConfirmation;
        this.totalAmount = totalAmount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransactionsAndReceiptsDetailParam)) {
            return false;
        }
        TransactionsAndReceiptsDetailParam other = (TransactionsAndReceiptsDetailParam) obj;
        // paymentMethod is compared with == because enum constants are singletons. Every other
        // field goes through Preconditions3.areEqual, and the && chain stops at the first
        // mismatch.
        if (Preconditions3.areEqual(this.transactionDate, other.transactionDate) && Preconditions3.areEqual(this.address, other.address) && Preconditions3.areEqual(this.cityAndState, other.cityAndState) && Preconditions3.areEqual(this.transactionId, other.transactionId) && this.paymentMethod == other.paymentMethod && Preconditions3.areEqual(this.itemsInTransactions, other.itemsInTransactions) && Preconditions3.areEqual(this.baseAirmilesEarnings, other.baseAirmilesEarnings) && Preconditions3.areEqual(this.bonusAirmilesEarnings, other.bonusAirmilesEarnings) && Preconditions3.areEqual(this.savings, other.savings) && Preconditions3.areEqual(this.totalSavingsAmountUnformatted, other.totalSavingsAmountUnformatted) && Preconditions3.areEqual(this.subTotal, other.subTotal) && Preconditions3.areEqual(this.taxAmount, other.taxAmount) && Preconditions3.areEqual(this.amcRedeemedUnformatted, other.amcRedeemedUnformatted) && Preconditions3.areEqual(this.amcConfirmation, other.amcConfirmation) && Preconditions3.areEqual(this.totalAmount, other.totalAmount)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A fold based on 31: each step adds the next field's hash, or 0 when null, then
        // multiplies by 31, and int overflow wraps silently. totalAmount is added last with no
        // final multiply. Example: with only totalAmount set to "a" the result is 97, its String
        // hash; with every field null it is 0.
        Long transactionDate = this.transactionDate;
        int i = 0;
        int result = (transactionDate == null ? 0 : transactionDate.hashCode()) * 31;
        String address = this.address;
        result = (result + (address == null ? 0 : address.hashCode())) * 31;
        String cityAndState = this.cityAndState;
        result = (result + (cityAndState == null ? 0 : cityAndState.hashCode())) * 31;
        String transactionId = this.transactionId;
        result = (result + (transactionId == null ? 0 : transactionId.hashCode())) * 31;
        TransactionsAndReceiptsDetailPaymentMethodEnum paymentMethod = this.paymentMethod;
        result = (result + (paymentMethod == null ? 0 : paymentMethod.hashCode())) * 31;
        List<ReceiptItem> itemsInTransactions = this.itemsInTransactions;
        result = (result + (itemsInTransactions == null ? 0 : itemsInTransactions.hashCode())) * 31;
        Integer baseAirmilesEarnings = this.baseAirmilesEarnings;
        result = (result + (baseAirmilesEarnings == null ? 0 : baseAirmilesEarnings.hashCode())) * 31;
        Integer bonusAirmilesEarnings = this.bonusAirmilesEarnings;
        result = (result + (bonusAirmilesEarnings == null ? 0 : bonusAirmilesEarnings.hashCode())) * 31;
        List<SavingsItem> savings = this.savings;
        result = (result + (savings == null ? 0 : savings.hashCode())) * 31;
        Double totalSavingsAmountUnformatted = this.totalSavingsAmountUnformatted;
        result = (result + (totalSavingsAmountUnformatted == null ? 0 : totalSavingsAmountUnformatted.hashCode())) * 31;
        String subTotal = this.subTotal;
        result = (result + (subTotal == null ? 0 : subTotal.hashCode())) * 31;
        String taxAmount = this.taxAmount;
        result = (result + (taxAmount == null ? 0 : taxAmount.hashCode())) * 31;
        Integer amcRedeemedUnformatted = this.amcRedeemedUnformatted;
        result = (result + (amcRedeemedUnformatted == null ? 0 : amcRedeemedUnformatted.hashCode())) * 31;
        String amcConfirmation = this.amcConfirmation;
        result = (result + (amcConfirmation == null ? 0 : amcConfirmation.hashCode())) * 31;
        String totalAmount = this.totalAmount;
        if (totalAmount != null) {
            i = totalAmount.hashCode();
        }
        return result + i;
    }

    @Override
    public final String toString() {
        // Fields appear in constructor order, each labelled by name, which matches the order that
        // equals compares them.
        StringBuilder sb = new StringBuilder("TransactionsAndReceiptsDetailParam(transactionDate=");
        sb.append(this.transactionDate);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", cityAndState=");
        sb.append(this.cityAndState);
        sb.append(", transactionId=");
        sb.append(this.transactionId);
        sb.append(", paymentMethod=");
        sb.append(this.paymentMethod);
        sb.append(", itemsInTransactions=");
        sb.append(this.itemsInTransactions);
        sb.append(", baseAirmilesEarnings=");
        sb.append(this.baseAirmilesEarnings);
        sb.append(", bonusAirmilesEarnings=");
        sb.append(this.bonusAirmilesEarnings);
        sb.append(", savings=");
        sb.append(this.savings);
        sb.append(", totalSavingsAmountUnformatted=");
        sb.append(this.totalSavingsAmountUnformatted);
        sb.append(", subTotal=");
        sb.append(this.subTotal);
        sb.append(", taxAmount=");
        sb.append(this.taxAmount);
        sb.append(", amcRedeemedUnformatted=");
        sb.append(this.amcRedeemedUnformatted);
        sb.append(", amcConfirmation=");
        sb.append(this.amcConfirmation);
        sb.append(", totalAmount=");
        // The builder, the last value and the closing ")" are passed to
        // StringBuilderUtils.appendAndClose, and its result is returned.
        return StringBuilderUtils.appendAndClose(sb, this.totalAmount, ")");
    }
}
