/*
 * Immutable value object for one row of a transactions and receipts list, holding text fields
 * beside raw numbers, line items and savings. Only the item type and the transaction id must be
 * non-null; every other reference field may be null. equals, hashCode and toString each cover all
 * twenty-three fields in declaration order, so two rows are equal only when every field matches.
 */
package unnamed;

import com.telnono.fireblade.presentation.receipts.overviewList.model.TransactionsAndReceiptsListItemTypeViewModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a transactions or receipts list item.
 *
 */
public final class TransactionListItem {

    /**
     * equals compares this field with != rather than equals(), so only the very same instance
     * matches, while hashCode still calls its hashCode.
     */
    public final TransactionsAndReceiptsListItemTypeViewModel itemTypeViewModel;
    /**
     * Primitive int, so it has no null state; equals compares it with != and hashCode adds it
     * unchanged.
     */
    public final int icon;
    public final String transactionId;
    public final String transactionDate;
    /**
     * Boxed Long, so unlike the int icon it may be null; hashCode then counts it as 0.
     */
    public final Long transactionDateUnformatted;
    public final String address;
    public final String cityAndState;
    public final String totalAmount;
    public final String airmilesPoints;
    public final String savingsAmount;
    public final String dividerText;
    /**
     * Primitive, so it cannot be null; hashCode maps true to 1231 and false to 1237, the same
     * constants Boolean.hashCode uses.
     */
    public final boolean showItemDivider;
    /**
     * The list is stored as passed, not copied, and compares and hashes element by element in
     * order through List.equals and List.hashCode.
     */
    public final List<ReceiptItem> transactionsItems;
    public final Integer baseAirmilesEarnings;
    public final Integer bonusAirmilesEarnings;
    public final List<SavingsItem> savings;
    /**
     * Compared through Double.equals, so NaN equals NaN while 0.0 and -0.0 count as different.
     */
    public final Double totalSavingsAmountUnformatted;
    public final String subTotal;
    public final String taxAmount;
    public final Integer amcRedeemedUnformatted;
    public final String amcConfirmation;
    public final String paymentMethod;
    public final Integer transactionTime;

    /**
     * Takes every field in declaration order; both null checks run before any assignment, so a
     * rejected call sets nothing.
     */
    public TransactionListItem(
            TransactionsAndReceiptsListItemTypeViewModel itemTypeViewModel,
            int icon,
            String transactionId,
            String transactionDate,
            Long transactionDateUnformatted,
            String address,
            String cityAndState,
            String totalAmount,
            String airmilesPoints,
            String savingsAmount,
            String dividerText,
            boolean showItemDivider,
            List<ReceiptItem> transactionsItems,
            Integer baseAirmilesEarnings,
            Integer bonusAirmilesEarnings,
            List<SavingsItem> savings,
            Double totalSavingsAmountUnformatted,
            String subTotal,
            String taxAmount,
            Integer amcRedeemedUnformatted,
            String amcConfirmation,
            String paymentMethod,
            Integer transactionTime) {
        // Throws when itemTypeViewModel or transactionId is null; hashCode relies on this to call
        // their hashCode without a guard.
        Intrinsics.checkNotNullParameter(itemTypeViewModel, "itemTypeViewModel");
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        this.itemTypeViewModel = itemTypeViewModel;
        this.icon = icon;
        this.transactionId = transactionId;
        this.transactionDate = transactionDate;
        this.transactionDateUnformatted = transactionDateUnformatted;
        this.address = address;
        this.cityAndState = cityAndState;
        this.totalAmount = totalAmount;
        this.airmilesPoints = airmilesPoints;
        this.savingsAmount = savingsAmount;
        this.dividerText = dividerText;
        this.showItemDivider = showItemDivider;
        this.transactionsItems = transactionsItems;
        this.baseAirmilesEarnings = baseAirmilesEarnings;
        this.bonusAirmilesEarnings = bonusAirmilesEarnings;
        this.savings = savings;
        this.totalSavingsAmountUnformatted = totalSavingsAmountUnformatted;
        this.subTotal = subTotal;
        this.taxAmount = taxAmount;
        this.amcRedeemedUnformatted = amcRedeemedUnformatted;
        this.amcConfirmation = amcConfirmation;
        this.paymentMethod = paymentMethod;
        this.transactionTime = transactionTime;
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut that skips the field-by-field checks below.
        if (this == other) return true;
        // instanceof also rejects null, and because the class is final no subclass can make equals
        // asymmetric.
        if (!(other instanceof TransactionListItem)) return false;
        TransactionListItem it = (TransactionListItem) other;
        if (itemTypeViewModel != it.itemTypeViewModel) return false;
        if (icon != it.icon) return false;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so
        // nullable fields need no separate null handling.
        if (!Intrinsics.areEqual(transactionId, it.transactionId)) return false;
        if (!Intrinsics.areEqual(transactionDate, it.transactionDate)) return false;
        if (!Intrinsics.areEqual(transactionDateUnformatted, it.transactionDateUnformatted)) return false;
        if (!Intrinsics.areEqual(address, it.address)) return false;
        if (!Intrinsics.areEqual(cityAndState, it.cityAndState)) return false;
        if (!Intrinsics.areEqual(totalAmount, it.totalAmount)) return false;
        if (!Intrinsics.areEqual(airmilesPoints, it.airmilesPoints)) return false;
        if (!Intrinsics.areEqual(savingsAmount, it.savingsAmount)) return false;
        if (!Intrinsics.areEqual(dividerText, it.dividerText)) return false;
        if (showItemDivider != it.showItemDivider) return false;
        if (!Intrinsics.areEqual(transactionsItems, it.transactionsItems)) return false;
        if (!Intrinsics.areEqual(baseAirmilesEarnings, it.baseAirmilesEarnings)) return false;
        if (!Intrinsics.areEqual(bonusAirmilesEarnings, it.bonusAirmilesEarnings)) return false;
        if (!Intrinsics.areEqual(savings, it.savings)) return false;
        if (!Intrinsics.areEqual(totalSavingsAmountUnformatted, it.totalSavingsAmountUnformatted)) return false;
        if (!Intrinsics.areEqual(subTotal, it.subTotal)) return false;
        if (!Intrinsics.areEqual(taxAmount, it.taxAmount)) return false;
        if (!Intrinsics.areEqual(amcRedeemedUnformatted, it.amcRedeemedUnformatted)) return false;
        if (!Intrinsics.areEqual(amcConfirmation, it.amcConfirmation)) return false;
        if (!Intrinsics.areEqual(paymentMethod, it.paymentMethod)) return false;
        if (!Intrinsics.areEqual(transactionTime, it.transactionTime)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Seeds the multiply-by-31 chain from the three fields that cannot be null. Example: with
        // the item type hashing to 1, icon 2 and an id hashing to 3, the seed is 31 * (31 * 1 + 2)
        // + 3 = 31 * 33 + 3 = 1026.
        int result = 31 * (31 * itemTypeViewModel.hashCode() + icon) + transactionId.hashCode();
        // Each nullable field adds 0 when null, so a null and an object hashing to 0 give the same
        // step; equals still tells them apart.
        result = 31 * result + (transactionDate == null ? 0 : transactionDate.hashCode());
        result = 31 * result + (transactionDateUnformatted == null ? 0 : transactionDateUnformatted.hashCode());
        result = 31 * result + (address == null ? 0 : address.hashCode());
        result = 31 * result + (cityAndState == null ? 0 : cityAndState.hashCode());
        result = 31 * result + (totalAmount == null ? 0 : totalAmount.hashCode());
        result = 31 * result + (airmilesPoints == null ? 0 : airmilesPoints.hashCode());
        result = 31 * result + (savingsAmount == null ? 0 : savingsAmount.hashCode());
        result = 31 * result + (dividerText == null ? 0 : dividerText.hashCode());
        result = 31 * result + (showItemDivider ? 1231 : 1237);
        result = 31 * result + (transactionsItems == null ? 0 : transactionsItems.hashCode());
        result = 31 * result + (baseAirmilesEarnings == null ? 0 : baseAirmilesEarnings.hashCode());
        result = 31 * result + (bonusAirmilesEarnings == null ? 0 : bonusAirmilesEarnings.hashCode());
        result = 31 * result + (savings == null ? 0 : savings.hashCode());
        result = 31 * result + (totalSavingsAmountUnformatted == null ? 0 : totalSavingsAmountUnformatted.hashCode());
        result = 31 * result + (subTotal == null ? 0 : subTotal.hashCode());
        result = 31 * result + (taxAmount == null ? 0 : taxAmount.hashCode());
        result = 31 * result + (amcRedeemedUnformatted == null ? 0 : amcRedeemedUnformatted.hashCode());
        result = 31 * result + (amcConfirmation == null ? 0 : amcConfirmation.hashCode());
        result = 31 * result + (paymentMethod == null ? 0 : paymentMethod.hashCode());
        result = 31 * result + (transactionTime == null ? 0 : transactionTime.hashCode());
        // The int arithmetic may overflow and wrap, which only spreads values; equal items still
        // hash alike because both methods read the same fields.
        return result;
    }

    @Override
    public String toString() {
        // Concatenates every field with its name; nulls print as "null" and lists print through
        // their own toString.
        return "TransactionsAndReceiptsListItemViewModel(itemTypeViewModel=" + itemTypeViewModel + ", icon=" + icon + ", transactionId=" + transactionId + ", transactionDate=" + transactionDate + ", transactionDateUnformatted=" + transactionDateUnformatted + ", address=" + address + ", cityAndState=" + cityAndState + ", totalAmount=" + totalAmount + ", airmilesPoints=" + airmilesPoints + ", savingsAmount=" + savingsAmount + ", dividerText=" + dividerText + ", showItemDivider=" + showItemDivider + ", transactionsItems=" + transactionsItems + ", baseAirmilesEarnings=" + baseAirmilesEarnings + ", bonusAirmilesEarnings=" + bonusAirmilesEarnings + ", savings=" + savings + ", totalSavingsAmountUnformatted=" + totalSavingsAmountUnformatted + ", subTotal=" + subTotal + ", taxAmount=" + taxAmount + ", amcRedeemedUnformatted=" + amcRedeemedUnformatted + ", amcConfirmation=" + amcConfirmation + ", paymentMethod=" + paymentMethod + ", transactionTime=" + transactionTime + ")";
    }
}
