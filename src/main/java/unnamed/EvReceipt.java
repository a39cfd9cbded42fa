/*
 * Immutable value for one EV charging receipt: transaction, card and currency, session start and
 * stop times, station and connector details, energy, time and cost totals, and sale items. Only
 * transactionId, currency and the two dates are null-checked; every other reference field may be
 * null. equals compares all nineteen fields, hashCode folds them in the same order with multiplier
 * 31 and null counted as 0, and toString prints them in that order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class EvReceipt {

    /**
     * Receipt identifiers.
     */
    public final String transactionId;
    public final String cardType;
    public final String lastFour;
    public final String currency;

    /**
     * Charging session timestamps.
     */
    public final Date startDateTime;
    public final Date stopDateTime;

    /**
     * Station information.
     */
    public final String stationName;
    public final String stationCpoId;
    public final String stationProviderName;
    public final String stationAddress;
    public final String stationCountryCode;

    /**
     * EVSE, connector and session information.
     */
    public final String evseId;
    public final String evsePhysicalReference;
    public final String connectorId;
    public final String sessionId;

    /**
     * Charging metrics.
     */
    public final double totalEnergy;
    public final double totalTime;
    public final double totalCost;

    /**
     * Receipt line items.
     */
    public final List<ReceiptSaleItem> saleItems;

    /**
     * Parameter order differs from field order. The three totals come first and saleItems comes
     * before the dates, so callers must match positions carefully.
     */
    public EvReceipt(double totalCost,
                     double totalEnergy,
                     double totalTime,
                     String transactionId,
                     String cardType,
                     String lastFour,
                     String currency,
                     String stationName,
                     String stationCpoId,
                     String stationProviderName,
                     String stationAddress,
                     String stationCountryCode,
                     String evseId,
                     String evsePhysicalReference,
                     String connectorId,
                     String sessionId,
                     ArrayList<ReceiptSaleItem> saleItems,
                     Date startDateTime,
                     Date stopDateTime) {

        // hashCode calls hashCode directly on transactionId and both dates, so these checks are
        // what keep it from throwing.
        Preconditions3.checkNotNullParam(transactionId, "transactionId");
        Preconditions3.checkNotNullParam(currency, "currency");
        Preconditions3.checkNotNullParam(startDateTime, "startDateTime");
        Preconditions3.checkNotNullParam(stopDateTime, "stopDateTime");

        this.transactionId = transactionId;
        this.cardType = cardType;
        this.lastFour = lastFour;
        this.currency = currency;
        this.startDateTime = startDateTime;
        this.stopDateTime = stopDateTime;
        this.stationName = stationName;
        this.stationCpoId = stationCpoId;
        this.stationProviderName = stationProviderName;
        this.totalCost = totalCost;
        this.totalEnergy = totalEnergy;
        this.totalTime = totalTime;
        this.stationAddress = stationAddress;
        this.stationCountryCode = stationCountryCode;
        this.evseId = evseId;
        this.evsePhysicalReference = evsePhysicalReference;
        this.connectorId = connectorId;
        this.saleItems = saleItems;
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) return true;

        if (!(other instanceof EvReceipt)) {
            return false;
        }

        EvReceipt that = (EvReceipt) other;

        if (!Preconditions3.areEqual(this.transactionId, that.transactionId))
            return false;

        if (!Preconditions3.areEqual(this.cardType, that.cardType))
            return false;

        if (!Preconditions3.areEqual(this.lastFour, that.lastFour))
            return false;

        if (!Preconditions3.areEqual(this.currency, that.currency))
            return false;

        if (!Preconditions3.areEqual(this.startDateTime, that.startDateTime))
            return false;

        if (!Preconditions3.areEqual(this.stopDateTime, that.stopDateTime))
            return false;

        if (!Preconditions3.areEqual(this.stationName, that.stationName))
            return false;

        if (!Preconditions3.areEqual(this.stationCpoId, that.stationCpoId))
            return false;

        if (!Preconditions3.areEqual(this.stationProviderName, that.stationProviderName))
            return false;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        // This keeps equals consistent with a hash built from the same values.
        if (Double.compare(this.totalCost, that.totalCost) != 0)
            return false;

        if (Double.compare(this.totalEnergy, that.totalEnergy) != 0)
            return false;

        if (Double.compare(this.totalTime, that.totalTime) != 0)
            return false;

        if (!Preconditions3.areEqual(this.stationAddress, that.stationAddress))
            return false;

        if (!Preconditions3.areEqual(this.stationCountryCode, that.stationCountryCode))
            return false;

        if (!Preconditions3.areEqual(this.evseId, that.evseId))
            return false;

        if (!Preconditions3.areEqual(this.evsePhysicalReference, that.evsePhysicalReference))
            return false;

        if (!Preconditions3.areEqual(this.connectorId, that.connectorId))
            return false;

        // Sale items are compared as whole lists, so the same items in a different order make the
        // receipts unequal.
        if (!Preconditions3.areEqual(this.saleItems, that.saleItems))
            return false;

        if (!Preconditions3.areEqual(this.sessionId, that.sessionId))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {

        // Each step adds a field hash, or 0 for null, then multiplies by 31. For example,
        // transactionId hashing to 1 gives 31, and a null cardType then gives (31 + 0) * 31 = 961.
        // Overflow simply wraps.
        int result = this.transactionId.hashCode() * 31;

        result = (result + (this.cardType == null ? 0 : this.cardType.hashCode())) * 31;

        // HashCodeHelper folds in the currency hash before the next multiply by 31.
        result = HashCodeHelper.mix(
                (result + (this.lastFour == null ? 0 : this.lastFour.hashCode())) * 31, 31, this.currency);

        // The dates need no null test because the constructor rejects null dates.
        result = (this.startDateTime.hashCode() + result) * 31;
        result = (this.stopDateTime.hashCode() + result) * 31;

        result = (result + (this.stationName == null ? 0 : this.stationName.hashCode())) * 31;
        result = (result + (this.stationCpoId == null ? 0 : this.stationCpoId.hashCode())) * 31;
        result = (result + (this.stationProviderName == null ? 0 : this.stationProviderName.hashCode())) * 31;

        // The three totals are folded in the same order equals compares them.
        result = LogFormatter.hashDouble(this.totalCost, result, 31);
        result = LogFormatter.hashDouble(this.totalEnergy, result, 31);
        result = LogFormatter.hashDouble(this.totalTime, result, 31);

        result = (result + (this.stationAddress == null ? 0 : this.stationAddress.hashCode())) * 31;
        result = (result + (this.stationCountryCode == null ? 0 : this.stationCountryCode.hashCode())) * 31;

        result = (result + (this.evseId == null ? 0 : this.evseId.hashCode())) * 31;
        result = (result + (this.evsePhysicalReference == null ? 0 : this.evsePhysicalReference.hashCode())) * 31;

        result = (result + (this.connectorId == null ? 0 : this.connectorId.hashCode())) * 31;

        result = (result + (this.saleItems == null ? 0 : this.saleItems.hashCode())) * 31;

        // The last field is added without the final multiply, which ends the chain.
        return result + (this.sessionId == null ? 0 : this.sessionId.hashCode());
    }

    @Override
    public final String toString() {

        // Fields are appended in equals order. The sessionId value and the closing parenthesis are
        // left to the finishing helper.
        StringBuilder builder =
                new StringBuilder("EvReceipt(transactionId=")
                        .append(this.transactionId)
                        .append(", cardType=")
                        .append(this.cardType)
                        .append(", lastFour=")
                        .append(this.lastFour)
                        .append(", currency=")
                        .append(this.currency)
                        .append(", startDateTime=")
                        .append(this.startDateTime)
                        .append(", stopDateTime=")
                        .append(this.stopDateTime)
                        .append(", stationName=")
                        .append(this.stationName)
                        .append(", stationCpoId=")
                        .append(this.stationCpoId)
                        .append(", stationProviderName=")
                        .append(this.stationProviderName)
                        .append(", totalCost=")
                        .append(this.totalCost)
                        .append(", totalEnergy=")
                        .append(this.totalEnergy)
                        .append(", totalTime=")
                        .append(this.totalTime)
                        .append(", stationAddress=")
                        .append(this.stationAddress)
                        .append(", stationCountryCode=")
                        .append(this.stationCountryCode)
                        .append(", evseId=")
                        .append(this.evseId)
                        .append(", evsePhysicalReference=")
                        .append(this.evsePhysicalReference)
                        .append(", connectorId=")
                        .append(this.connectorId)
                        .append(", saleItems=")
                        .append(this.saleItems)
                        .append(", sessionId=");

        return StringBuilderUtils.finish(builder, this.sessionId, ")");
    }
}
