/*
 * Value object for one EV charging receipt, holding the card, station, connector, session, totals
 * and sale items in final fields. The constructor rejects only a null transactionId or currency,
 * and every other reference may be null. equals and toString each cover all nineteen fields, and
 * hashCode folds in all nineteen, so two receipts are equal only when every field matches.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EvReceiptEntity {
    /**
     * Required. hashCode calls transactionId.hashCode() with no null check and relies on the
     * constructor having rejected null.
     */
    public final String transactionId;
    public final String cardType;
    public final String lastFour;
    public final String currency;
    public final Date startDateTime;
    public final Date stopDateTime;
    public final String stationName;
    public final String stationAddress;
    public final String stationCountryCode;
    public final String stationCpoId;
    public final String stationProviderName;
    public final String evseId;
    public final String evsePhysicalReference;
    public final String connectorId;
    /**
     * The three totals are plain doubles with no range check, so negative values and NaN are kept
     * as given.
     */
    public final double totalCost;
    public final double totalEnergy;
    public final double totalTime;
    /**
     * Compared with List.equals in equals, so two receipts with the same sale items in a different
     * order are not equal.
     */
    public final List<EvReceiptSaleItemEntity> saleItems;
    public final String sessionId;

    /**
     * The parameter order differs from the field order: the totals come first and the dates last.
     * Most arguments are Strings, so swapping two of them at a call site still compiles. The list
     * is stored as passed, so later changes made through the caller's reference show up in this
     * object.
     */
    public EvReceiptEntity(double totalCost,
                           double totalEnergy,
                           double totalTime,
                           String transactionId,
                           String cardType,
                           String lastFour,
                           String currency,
                           String stationName,
                           String stationAddress,
                           String stationCountryCode,
                           String stationCpoId,
                           String stationProviderName,
                           String evseId,
                           String evsePhysicalReference,
                           String connectorId,
                           String sessionId,
                           ArrayList saleItems,
                           Date startDateTime,
                           Date stopDateTime) {
        // Only these two arguments are checked, and a null in either throws before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.transactionId = transactionId;
        this.cardType = cardType;
        this.lastFour = lastFour;
        this.currency = currency;
        this.startDateTime = startDateTime;
        this.stopDateTime = stopDateTime;
        this.stationName = stationName;
        this.stationAddress = stationAddress;
        this.stationCountryCode = stationCountryCode;
        this.stationCpoId = stationCpoId;
        this.stationProviderName = stationProviderName;
        this.evseId = evseId;
        this.evsePhysicalReference = evsePhysicalReference;
        this.connectorId = connectorId;
        this.totalCost = totalCost;
        this.totalEnergy = totalEnergy;
        this.totalTime = totalTime;
        this.saleItems = saleItems;
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(other instanceof EvReceiptEntity)) {
            return false;
        }
        EvReceiptEntity entity = (EvReceiptEntity) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value, so an optional field that is null on both sides still matches.
        if (!Intrinsics.areEqual(this.transactionId, entity.transactionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardType, entity.cardType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastFour, entity.lastFour)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, entity.currency)) {
            return false;
        }
        // Date.equals compares the millisecond time, so two Date objects for the same instant are
        // equal.
        if (!Intrinsics.areEqual(this.startDateTime, entity.startDateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stopDateTime, entity.stopDateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stationName, entity.stationName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stationAddress, entity.stationAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stationCountryCode, entity.stationCountryCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stationCpoId, entity.stationCpoId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stationProviderName, entity.stationProviderName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.evseId, entity.evseId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.evsePhysicalReference, entity.evsePhysicalReference)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.connectorId, entity.connectorId)) {
            return false;
        }
        // Double.compare, unlike ==, treats NaN as equal to NaN and 0.0 as different from -0.0.
        // Two receipts with NaN totals can therefore still be equal.
        if (Double.compare(this.totalCost, entity.totalCost) != 0) {
            return false;
        }
        if (Double.compare(this.totalEnergy, entity.totalEnergy) != 0) {
            return false;
        }
        if (Double.compare(this.totalTime, entity.totalTime) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.saleItems, entity.saleItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionId, entity.sessionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Runs the usual 31-multiplier chain: each step adds one field's hash to the running value
        // and multiplies by 31, and int overflow wraps silently. For example, transactionId "a"
        // hashes to 97, which gives 3007; with a null cardType the next value is (3007 + 0) * 31 =
        // 93217.
        int transactionIdHash = this.transactionId.hashCode() * 31;
        int cardTypeHash = (transactionIdHash + (this.cardType == null ? 0 : this.cardType.hashCode())) * 31;
        // currency is never null, so it is passed straight to HashCodes.combine with the running
        // value and the multiplier 31, with no zero fallback.
        int currencyHash = HashCodes.combine((cardTypeHash + (this.lastFour == null ? 0 : this.lastFour.hashCode())) * 31, 31, this.currency);
        // A null date hashes as zero, like the other optional fields.
        int startHash = ((this.startDateTime == null ? 0 : this.startDateTime.hashCode()) + currencyHash) * 31;
        int stopHash = ((this.stopDateTime == null ? 0 : this.stopDateTime.hashCode()) + startHash) * 31;
        int stationNameHash = (stopHash + (this.stationName == null ? 0 : this.stationName.hashCode())) * 31;
        int stationAddressHash = (stationNameHash + (this.stationAddress == null ? 0 : this.stationAddress.hashCode())) * 31;
        int countryCodeHash = (stationAddressHash + (this.stationCountryCode == null ? 0 : this.stationCountryCode.hashCode())) * 31;
        int cpoIdHash = (countryCodeHash + (this.stationCpoId == null ? 0 : this.stationCpoId.hashCode())) * 31;
        int providerNameHash = (cpoIdHash + (this.stationProviderName == null ? 0 : this.stationProviderName.hashCode())) * 31;
        int evseIdHash = (providerNameHash + (this.evseId == null ? 0 : this.evseId.hashCode())) * 31;
        int physicalReferenceHash = (evseIdHash + (this.evsePhysicalReference == null ? 0 : this.evsePhysicalReference.hashCode())) * 31;
        int connectorIdHash = (physicalReferenceHash + (this.connectorId == null ? 0 : this.connectorId.hashCode())) * 31;
        // Totals go through LogFormatter.hashDouble rather than Double.hashCode inline. It must
        // stay consistent with the Double.compare checks in equals, or equal receipts could hash
        // differently.
        int totalCostHash = LogFormatter.hashDouble(this.totalCost, connectorIdHash, 31);
        int totalEnergyHash = LogFormatter.hashDouble(this.totalEnergy, totalCostHash, 31);
        int totalTimeHash = LogFormatter.hashDouble(this.totalTime, totalEnergyHash, 31);
        int saleItemsHash = (totalTimeHash + (this.saleItems == null ? 0 : this.saleItems.hashCode())) * 31;
        // The last field is added without a trailing multiply, which ends the chain.
        return saleItemsHash + (this.sessionId != null ? this.sessionId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, including card details such as lastFour. The
        // fields appended with StringBuilder.append print a null value as the text null.
        return StringBuilderUtils.appendAndBuild(new StringBuilder("EvReceiptEntity(transactionId=").append(this.transactionId)
                .append(", cardType=").append(this.cardType).append(", lastFour=").append(this.lastFour)
                .append(", currency=").append(this.currency).append(", startDateTime=").append(this.startDateTime)
                .append(", stopDateTime=").append(this.stopDateTime).append(", stationName=").append(this.stationName)
                .append(", stationAddress=").append(this.stationAddress).append(", stationCountryCode=").append(this.stationCountryCode)
                .append(", stationCpoId=").append(this.stationCpoId).append(", stationProviderName=").append(this.stationProviderName)
                .append(", evseId=").append(this.evseId).append(", evsePhysicalReference=").append(this.evsePhysicalReference)
                .append(", connectorId=").append(this.connectorId).append(", totalCost=").append(this.totalCost)
                .append(", totalEnergy=").append(this.totalEnergy).append(", totalTime=").append(this.totalTime)
                .append(", saleItems=").append(this.saleItems).append(", sessionId="), this.sessionId, ")");
    }
}
