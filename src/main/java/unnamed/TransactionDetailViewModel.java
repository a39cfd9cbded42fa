/*
 * Immutable display model for one transaction's detail screen: dates, location, payment method,
 * item and savings lists, earnings, totals and the label text of each section. Callers pass
 * strings that are already formatted. The constructor checks that fifteen label texts are non-null
 * and sets three fixed drawable icons itself. equals, hashCode and toString all walk the fields in
 * declaration order, so a new field has to be added to the constructor and to all three methods.
 */
package unnamed;

import com.telnono.fireblade.presentation.receipts.detail.model.TransactionsAndReceiptsDetailPaymentMethodEnum;
import com.shell.sitibv.motorist.america.R;

import java.util.ArrayList;
import java.util.List;

public final class TransactionDetailViewModel {
    /**
     * Date text stored as given; not null-checked, so it may be null.
     */
    public final String transactionDateFormatYYYYMMDD;
    /**
     * Time-of-day text; also unchecked and may be null.
     */
    public final String transactionDateFormatHHmm;
    /**
     * Address and city/state text are unchecked and may be null.
     */
    public final String address;
    public final String cityAndState;
    /**
     * Stored as passed; no formatting happens in this class.
     */
    public final String transactionIdFormatted;
    /**
     * An enum value, which is why equals compares it by identity.
     */
    public final TransactionsAndReceiptsDetailPaymentMethodEnum paymentMethod;
    /**
     * Required label text: the constructor null-checks it.
     */
    public final String itemsDetailSection;
    /**
     * Holds the caller's ArrayList itself, not a copy, so later changes to that list change
     * equals, hashCode and toString results.
     */
    public final List<TransactionItemViewModel> itemsInTransactions;
    /**
     * Point counts arrive as text and are neither parsed nor null-checked here.
     */
    public final String baseAirmilesEarningsPoints;
    public final String bonusAirmilesEarningsPoints;
    /**
     * Kept without copying, just like itemsInTransactions.
     */
    public final List<TransactionSavingViewModel> savings;
    /**
     * Raw savings number kept beside the formatted totalSavingsAmount; both take part in equals
     * and hashCode.
     */
    public final Double totalSavingsAmountUnformatted;
    public final String totalSavingsAmount;
    /**
     * Subtotal and tax amounts are caller text and may be null, unlike their required labels
     * subTotalText and taxText.
     */
    public final String subTotal;
    public final String taxAmount;
    /**
     * AMC values are unchecked text, while their row label amcTitleRow is required.
     */
    public final String amcRedeemedUnformatted;
    public final String amcConfirmation;
    /**
     * The title and section labels from here on are required, non-null text.
     */
    public final String titleText;
    public final String paymentMethodSection;
    /**
     * Drawable id chosen by the caller, unlike the three icons the constructor fixes.
     */
    public final int paymentMethodIcon;
    public final String paymentMethodText;
    public final String earningsAndSavingsSection;
    public final String baseAirmilesEarningsText;
    /**
     * Always R.drawable.ic_air_miles_blue; no constructor parameter sets it.
     */
    public final int baseAirmilesEarningsIcon;
    public final String bonusAirmilesEarningsText;
    /**
     * Always R.drawable.ic_plus.
     */
    public final int bonusAirmilesEarningsIcon;
    public final String summarySection;
    /**
     * Passed in by the caller; not derived from the amounts here.
     */
    public final boolean summarySectionIsVisible;
    public final String totalSavingsText;
    public final String subTotalText;
    public final String taxText;
    public final String totalPaidSection;
    /**
     * Always R.drawable.ic_pecten_small.
     */
    public final int footerIcon;
    public final String footerText;
    public final String amcTitleRow;
    public final String totalPaidText;
    /**
     * The paid amount may be null, while its label totalPaidText may not.
     */
    public final String totalPaid;
    /**
     * Both trailing messages are optional and may be null.
     */
    public final String fuelTaxesMessage;
    public final String warningMessage;

    /**
     * Parameters follow field order minus the three fixed icons; all are positional, so swapping
     * two String arguments still compiles but puts text in the wrong field.
     */
    public TransactionDetailViewModel(String transactionDateFormatYYYYMMDD, String transactionDateFormatHHmm, String address,
                                      String cityAndState, String transactionIdFormatted, TransactionsAndReceiptsDetailPaymentMethodEnum paymentMethod,
                                      String itemsDetailSection, ArrayList itemsInTransactions, String baseAirmilesEarningsPoints, String bonusAirmilesEarningsPoints,
                                      ArrayList savings, Double totalSavingsAmountUnformatted, String totalSavingsAmount, String subTotal, String taxAmount, String amcRedeemedUnformatted,
                                      String amcConfirmation, String titleText, String paymentMethodSection, int paymentMethodIcon, String paymentMethodText,
                                      String earningsAndSavingsSection, String baseAirmilesEarningsText, String bonusAirmilesEarningsText, String summarySection,
                                      boolean summarySectionIsVisible, String totalSavingsText, String subTotalText, String taxText, String totalPaidSection,
                                      String footerText, String amcTitleRow, String totalPaidText, String totalPaid, String fuelTaxesMessage,
                                      String warningMessage) {
        // All fifteen checks run before any field is set; the remaining text, list, number and
        // enum arguments are not checked.
        Preconditions3.checkNotNullParameter(itemsDetailSection, "itemsDetailSection");
        Preconditions3.checkNotNullParameter(titleText, "titleText");
        Preconditions3.checkNotNullParameter(paymentMethodSection, "paymentMethodSection");
        Preconditions3.checkNotNullParameter(paymentMethodText, "paymentMethodText");
        Preconditions3.checkNotNullParameter(earningsAndSavingsSection, "earningsAndSavingsSection");
        Preconditions3.checkNotNullParameter(baseAirmilesEarningsText, "baseAirmilesEarningsText");
        Preconditions3.checkNotNullParameter(bonusAirmilesEarningsText, "bonusAirmilesEarningsText");
        Preconditions3.checkNotNullParameter(summarySection, "summarySection");
        Preconditions3.checkNotNullParameter(totalSavingsText, "totalSavingsText");
        Preconditions3.checkNotNullParameter(subTotalText, "subTotalText");
        Preconditions3.checkNotNullParameter(taxText, "taxText");
        Preconditions3.checkNotNullParameter(totalPaidSection, "totalPaidSection");
        Preconditions3.checkNotNullParameter(footerText, "footerText");
        Preconditions3.checkNotNullParameter(amcTitleRow, "amcTitleRow");
        Preconditions3.checkNotNullParameter(totalPaidText, "totalPaidText");
        this.transactionDateFormatYYYYMMDD = transactionDateFormatYYYYMMDD;
        this.transactionDateFormatHHmm = transactionDateFormatHHmm;
        this.address = address;
        this.cityAndState = cityAndState;
        this.transactionIdFormatted = transactionIdFormatted;
        this.paymentMethod = paymentMethod;
        this.itemsDetailSection = itemsDetailSection;
        // The ArrayList reference is stored as the List field without copying.
        this.itemsInTransactions = itemsInTransactions;
        this.baseAirmilesEarningsPoints = baseAirmilesEarningsPoints;
        this.bonusAirmilesEarningsPoints = bonusAirmilesEarningsPoints;
        this.savings = savings;
        this.totalSavingsAmountUnformatted = totalSavingsAmountUnformatted;
        this.totalSavingsAmount = totalSavingsAmount;
        this.subTotal = subTotal;
        this.taxAmount = taxAmount;
        this.amcRedeemedUnformatted = amcRedeemedUnformatted;
        this.amcConfirmation = amcConfirmation;
        this.titleText = titleText;
        this.paymentMethodSection = paymentMethodSection;
        this.paymentMethodIcon = paymentMethodIcon;
        this.paymentMethodText = paymentMethodText;
        this.earningsAndSavingsSection = earningsAndSavingsSection;
        this.baseAirmilesEarningsText = baseAirmilesEarningsText;
        // Not a parameter: every instance gets this same icon.
        this.baseAirmilesEarningsIcon = R.drawable.ic_air_miles_blue;
        this.bonusAirmilesEarningsText = bonusAirmilesEarningsText;
        this.bonusAirmilesEarningsIcon = R.drawable.ic_plus;
        this.summarySection = summarySection;
        this.summarySectionIsVisible = summarySectionIsVisible;
        this.totalSavingsText = totalSavingsText;
        this.subTotalText = subTotalText;
        this.taxText = taxText;
        this.totalPaidSection = totalPaidSection;
        // Also fixed, like the two earnings icons.
        this.footerIcon = R.drawable.ic_pecten_small;
        this.footerText = footerText;
        this.amcTitleRow = amcTitleRow;
        this.totalPaidText = totalPaidText;
        this.totalPaid = totalPaid;
        this.fuelTaxesMessage = fuelTaxesMessage;
        this.warningMessage = warningMessage;
    }

    /**
     * Compares fields in declaration order and stops at the first difference; the three fixed
     * icons are compared too, though they match across all instances.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof TransactionDetailViewModel)) {
            return false;
        }
        TransactionDetailViewModel other = (TransactionDetailViewModel) obj;
        if (!Preconditions3.areEqual(this.transactionDateFormatYYYYMMDD, other.transactionDateFormatYYYYMMDD)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.transactionDateFormatHHmm, other.transactionDateFormatHHmm)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.address, other.address)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.cityAndState, other.cityAndState)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.transactionIdFormatted, other.transactionIdFormatted)) {
            return false;
        }
        // Identity check on the enum, so two null payment methods count as equal.
        if (this.paymentMethod != other.paymentMethod) {
            return false;
        }
        if (!Preconditions3.areEqual(this.itemsDetailSection, other.itemsDetailSection)) {
            return false;
        }
        // Compares the stored list objects, so changes made to them after construction change the
        // result.
        if (!Preconditions3.areEqual(this.itemsInTransactions, other.itemsInTransactions)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.baseAirmilesEarningsPoints, other.baseAirmilesEarningsPoints)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.bonusAirmilesEarningsPoints, other.bonusAirmilesEarningsPoints)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.savings, other.savings)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.totalSavingsAmountUnformatted, other.totalSavingsAmountUnformatted)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.totalSavingsAmount, other.totalSavingsAmount)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.subTotal, other.subTotal)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.taxAmount, other.taxAmount)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.amcRedeemedUnformatted, other.amcRedeemedUnformatted)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.amcConfirmation, other.amcConfirmation)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.titleText, other.titleText)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.paymentMethodSection, other.paymentMethodSection)) {
            return false;
        }
        // The int and boolean fields are compared with != directly.
        if (this.paymentMethodIcon != other.paymentMethodIcon) {
            return false;
        }
        if (!Preconditions3.areEqual(this.paymentMethodText, other.paymentMethodText)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.earningsAndSavingsSection, other.earningsAndSavingsSection)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.baseAirmilesEarningsText, other.baseAirmilesEarningsText)) {
            return false;
        }
        if (this.baseAirmilesEarningsIcon != other.baseAirmilesEarningsIcon) {
            return false;
        }
        if (!Preconditions3.areEqual(this.bonusAirmilesEarningsText, other.bonusAirmilesEarningsText)) {
            return false;
        }
        if (this.bonusAirmilesEarningsIcon != other.bonusAirmilesEarningsIcon) {
            return false;
        }
        if (!Preconditions3.areEqual(this.summarySection, other.summarySection)) {
            return false;
        }
        if (this.summarySectionIsVisible != other.summarySectionIsVisible) {
            return false;
        }
        if (!Preconditions3.areEqual(this.totalSavingsText, other.totalSavingsText)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.subTotalText, other.subTotalText)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.taxText, other.taxText)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.totalPaidSection, other.totalPaidSection)) {
            return false;
        }
        if (this.footerIcon != other.footerIcon) {
            return false;
        }
        if (!Preconditions3.areEqual(this.footerText, other.footerText)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.amcTitleRow, other.amcTitleRow)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.totalPaidText, other.totalPaidText)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.totalPaid, other.totalPaid)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.fuelTaxesMessage, other.fuelTaxesMessage)) {
            return false;
        }
        // The last field decides the result once every earlier field has matched.
        return Preconditions3.areEqual(this.warningMessage, other.warningMessage);
    }

    /**
     * Folds the fields into one int in the same order equals compares them, multiplying by 31 at
     * each step; some steps go through HashCodeHelper.mix, HashUtils.combineHash and
     * ViewUtils.hashAndMultiply instead of the inline form.
     */
    @Override
    public final int hashCode() {
        // Inline step: result = (result + h) * 31, where a null field adds 0; with hashes 1 then 2
        // this gives 1 * 31 = 31, then (31 + 2) * 31 = 1023.
        int result = (this.transactionDateFormatYYYYMMDD == null ? 0 : this.transactionDateFormatYYYYMMDD.hashCode()) * 31;
        result = (result + (this.transactionDateFormatHHmm == null ? 0 : this.transactionDateFormatHHmm.hashCode())) * 31;
        result = (result + (this.address == null ? 0 : this.address.hashCode())) * 31;
        result = (result + (this.cityAndState == null ? 0 : this.cityAndState.hashCode())) * 31;
        result = (result + (this.transactionIdFormatted == null ? 0 : this.transactionIdFormatted.hashCode())) * 31;
        // itemsDetailSection is a checked non-null field and goes through HashCodeHelper.mix
        // rather than an inline null test.
        result = HashCodeHelper.mix((result + (this.paymentMethod == null ? 0 : this.paymentMethod.hashCode())) * 31, 31, this.itemsDetailSection);
        result = (result + (this.itemsInTransactions == null ? 0 : this.itemsInTransactions.hashCode())) * 31;
        result = (result + (this.baseAirmilesEarningsPoints == null ? 0 : this.baseAirmilesEarningsPoints.hashCode())) * 31;
        result = (result + (this.bonusAirmilesEarningsPoints == null ? 0 : this.bonusAirmilesEarningsPoints.hashCode())) * 31;
        result = (result + (this.savings == null ? 0 : this.savings.hashCode())) * 31;
        result = (result + (this.totalSavingsAmountUnformatted == null ? 0 : this.totalSavingsAmountUnformatted.hashCode())) * 31;
        result = (result + (this.totalSavingsAmount == null ? 0 : this.totalSavingsAmount.hashCode())) * 31;
        result = (result + (this.subTotal == null ? 0 : this.subTotal.hashCode())) * 31;
        result = (result + (this.taxAmount == null ? 0 : this.taxAmount.hashCode())) * 31;
        result = (result + (this.amcRedeemedUnformatted == null ? 0 : this.amcRedeemedUnformatted.hashCode())) * 31;
        // amcConfirmation may be null and keeps the inline test, while the required titleText and
        // paymentMethodSection go through mix.
        result = HashCodeHelper.mix(HashCodeHelper.mix((result + (this.amcConfirmation == null ? 0 : this.amcConfirmation.hashCode())) * 31,
                31, this.titleText), 31, this.paymentMethodSection);
        // The int icon id enters through HashUtils.combineHash with the running result and 31,
        // before the next three required labels are mixed.
        result = HashCodeHelper.mix(HashCodeHelper.mix(HashCodeHelper.mix(HashUtils.combineHash(this.paymentMethodIcon, result, 31),
                31, this.paymentMethodText), 31, this.earningsAndSavingsSection), 31, this.baseAirmilesEarningsText);
        result = HashCodeHelper.mix(HashUtils.combineHash(this.baseAirmilesEarningsIcon, result, 31), 31, this.bonusAirmilesEarningsText);
        // The boolean flag enters through ViewUtils.hashAndMultiply between summarySection and
        // totalSavingsText.
        result = HashCodeHelper.mix(HashCodeHelper.mix(HashCodeHelper.mix(HashCodeHelper.mix(ViewUtils.hashAndMultiply(
                HashCodeHelper.mix(HashUtils.combineHash(this.bonusAirmilesEarningsIcon, result, 31), 31, this.summarySection),
                31, this.summarySectionIsVisible), 31, this.totalSavingsText), 31, this.subTotalText), 31, this.taxText),
                31, this.totalPaidSection);
        // The footer icon is combined first, then the footer text, amcTitleRow and totalPaidText
        // labels.
        result = HashCodeHelper.mix(HashCodeHelper.mix(HashCodeHelper.mix(HashUtils.combineHash(this.footerIcon, result, 31),
                31, this.footerText), 31, this.amcTitleRow), 31, this.totalPaidText);
        // The trailing nullable fields go back to the inline pattern; sums and products wrap on
        // int overflow, so the hash can be negative.
        result = (result + (this.totalPaid == null ? 0 : this.totalPaid.hashCode())) * 31;
        result = (result + (this.fuelTaxesMessage == null ? 0 : this.fuelTaxesMessage.hashCode())) * 31;
        // The last field is added without a final multiply; with a running 961 and a null
        // warningMessage the hash is 961.
        return result + (this.warningMessage == null ? 0 : this.warningMessage.hashCode());
    }

    /**
     * Prints every field as name=value in declaration order, with icon ids as raw ints.
     */
    @Override
    public final String toString() {
        // The printed prefix is TransactionsAndReceiptsDetailViewModel, not this class's name, so
        // logs show that name.
        StringBuilder sb2 = new StringBuilder("TransactionsAndReceiptsDetailViewModel(transactionDateFormatYYYYMMDD=");
        // StringBuilder prints a null field as the text null.
        sb2.append(this.transactionDateFormatYYYYMMDD);
        sb2.append(", transactionDateFormatHHmm=");
        sb2.append(this.transactionDateFormatHHmm);
        sb2.append(", address=");
        sb2.append(this.address);
        sb2.append(", cityAndState=");
        sb2.append(this.cityAndState);
        sb2.append(", transactionIdFormatted=");
        sb2.append(this.transactionIdFormatted);
        sb2.append(", paymentMethod=");
        sb2.append(this.paymentMethod);
        sb2.append(", itemsDetailSection=");
        sb2.append(this.itemsDetailSection);
        sb2.append(", itemsInTransactions=");
        // Lists print through their own toString.
        sb2.append(this.itemsInTransactions);
        sb2.append(", baseAirmilesEarningsPoints=");
        sb2.append(this.baseAirmilesEarningsPoints);
        sb2.append(", bonusAirmilesEarningsPoints=");
        sb2.append(this.bonusAirmilesEarningsPoints);
        sb2.append(", savings=");
        sb2.append(this.savings);
        sb2.append(", totalSavingsAmountUnformatted=");
        sb2.append(this.totalSavingsAmountUnformatted);
        sb2.append(", totalSavingsAmount=");
        sb2.append(this.totalSavingsAmount);
        sb2.append(", subTotal=");
        sb2.append(this.subTotal);
        sb2.append(", taxAmount=");
        sb2.append(this.taxAmount);
        sb2.append(", amcRedeemedUnformatted=");
        sb2.append(this.amcRedeemedUnformatted);
        sb2.append(", amcConfirmation=");
        sb2.append(this.amcConfirmation);
        sb2.append(", titleText=");
        sb2.append(this.titleText);
        sb2.append(", paymentMethodSection=");
        sb2.append(this.paymentMethodSection);
        sb2.append(", paymentMethodIcon=");
        sb2.append(this.paymentMethodIcon);
        sb2.append(", paymentMethodText=");
        sb2.append(this.paymentMethodText);
        sb2.append(", earningsAndSavingsSection=");
        sb2.append(this.earningsAndSavingsSection);
        sb2.append(", baseAirmilesEarningsText=");
        sb2.append(this.baseAirmilesEarningsText);
        sb2.append(", baseAirmilesEarningsIcon=");
        sb2.append(this.baseAirmilesEarningsIcon);
        sb2.append(", bonusAirmilesEarningsText=");
        sb2.append(this.bonusAirmilesEarningsText);
        sb2.append(", bonusAirmilesEarningsIcon=");
        sb2.append(this.bonusAirmilesEarningsIcon);
        sb2.append(", summarySection=");
        sb2.append(this.summarySection);
        sb2.append(", summarySectionIsVisible=");
        sb2.append(this.summarySectionIsVisible);
        sb2.append(", totalSavingsText=");
        sb2.append(this.totalSavingsText);
        sb2.append(", subTotalText=");
        sb2.append(this.subTotalText);
        sb2.append(", taxText=");
        sb2.append(this.taxText);
        sb2.append(", totalPaidSection=");
        sb2.append(this.totalPaidSection);
        sb2.append(", footerIcon=");
        sb2.append(this.footerIcon);
        sb2.append(", footerText=");
        sb2.append(this.footerText);
        sb2.append(", amcTitleRow=");
        sb2.append(this.amcTitleRow);
        sb2.append(", totalPaidText=");
        sb2.append(this.totalPaidText);
        sb2.append(", totalPaid=");
        sb2.append(this.totalPaid);
        sb2.append(", fuelTaxesMessage=");
        sb2.append(this.fuelTaxesMessage);
        sb2.append(", warningMessage=");
        // StringBuilderUtils.appendTail adds the last value and the closing parenthesis, and its
        // result is returned.
        return StringBuilderUtils.appendTail(sb2, this.warningMessage, ")");
    }
}
