/*
 * Holds fourteen string values, the identifiers and payment details named by its fields, as a
 * value object with field-by-field equals, hashCode and toString. The constructor takes eight of
 * them and requires locationId, fundingProviderName and kountSessionId to be non-null.
 * transactionIdentifier and merchantIdentifier are final and always null. clientMetaDataId,
 * zipCode, token, pinToken and paymentData remain writable. Because equals and hashCode read those
 * mutable fields, changing one after the object is used as a hash key breaks later lookups.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StartChargeSessionEvUseCaseParams {
    /**
     * Nullable, unlike locationId; hashCode maps a null here to 0.
     */
    public final String partyId;
    public final String locationId;
    public final String evseUID;
    public final String connectorId;
    public final String fundingProviderName;
    public final String userPaymentSourceId;
    /**
     * Required: the constructor checks it for null, so hashCode calls its hashCode directly.
     */
    public final String kountSessionId;
    /**
     * Writable after construction and still part of equals and hashCode.
     */
    public String clientMetaDataId;
    public String zipCode;
    /**
     * Final and only ever set to null, so it never tells two instances apart.
     */
    public final String transactionIdentifier;
    public String token;
    public String pinToken;
    public String paymentData;
    /**
     * Final and only ever set to null, like transactionIdentifier.
     */
    public final String merchantIdentifier;

    public StartChargeSessionEvUseCaseParams(String partyId, String locationId, String evseUID, String connectorId, String fundingProviderName, String userPaymentSourceId, String kountSessionId, String pinToken) {
        // These checks throw on a null argument before any field is assigned; the other five
        // parameters may be null.
        Intrinsics.checkNotNullParameter(locationId, "locationId");
        Intrinsics.checkNotNullParameter(fundingProviderName, "fundingProviderName");
        Intrinsics.checkNotNullParameter(kountSessionId, "kountSessionId");
        this.partyId = partyId;
        this.locationId = locationId;
        this.evseUID = evseUID;
        this.connectorId = connectorId;
        this.fundingProviderName = fundingProviderName;
        this.userPaymentSourceId = userPaymentSourceId;
        this.kountSessionId = kountSessionId;
        this.clientMetaDataId = null;
        this.zipCode = null;
        this.transactionIdentifier = null;
        this.token = null;
        this.pinToken = pinToken;
        this.paymentData = null;
        this.merchantIdentifier = null;
    }

    @Override
    public final boolean equals(Object other) {
        // After the identity check, all fourteen fields are compared null-safely with
        // Intrinsics.areEqual in declaration order, returning false at the first difference.
        if (this == other) {
            return true;
        } else if (!(other instanceof StartChargeSessionEvUseCaseParams)) {
            return false;
        } else {
            StartChargeSessionEvUseCaseParams that = (StartChargeSessionEvUseCaseParams)other;
            if (!Intrinsics.areEqual(this.partyId, that.partyId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.locationId, that.locationId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.evseUID, that.evseUID)) {
                return false;
            } else if (!Intrinsics.areEqual(this.connectorId, that.connectorId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fundingProviderName, that.fundingProviderName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userPaymentSourceId, that.userPaymentSourceId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.kountSessionId, that.kountSessionId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.clientMetaDataId, that.clientMetaDataId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.zipCode, that.zipCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.transactionIdentifier, that.transactionIdentifier)) {
                return false;
            } else if (!Intrinsics.areEqual(this.token, that.token)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pinToken, that.pinToken)) {
                return false;
            } else if (!Intrinsics.areEqual(this.paymentData, that.paymentData)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.merchantIdentifier, that.merchantIdentifier);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the same fields equals uses with a multiplier of 31, so equal objects hash
        // equally, and int overflow wraps. Example: with partyId null the seed is 0, so after the
        // next step the result is just locationId's hash.
        int result = this.partyId == null ? 0 : this.partyId.hashCode();

        // No null check is needed because the constructor guarantees locationId is non-null; the
        // same holds for fundingProviderName and kountSessionId.
        result = result * 31 + this.locationId.hashCode();
        result = result * 31 + (this.evseUID == null ? 0 : this.evseUID.hashCode());
        result = result * 31 + (this.connectorId == null ? 0 : this.connectorId.hashCode());
        result = result * 31 + this.fundingProviderName.hashCode();
        result = result * 31 + (this.userPaymentSourceId == null ? 0 : this.userPaymentSourceId.hashCode());
        result = result * 31 + this.kountSessionId.hashCode();
        result = result * 31 + (this.clientMetaDataId == null ? 0 : this.clientMetaDataId.hashCode());
        result = result * 31 + (this.zipCode == null ? 0 : this.zipCode.hashCode());
        result = result * 31 + (this.transactionIdentifier == null ? 0 : this.transactionIdentifier.hashCode());
        result = result * 31 + (this.token == null ? 0 : this.token.hashCode());
        result = result * 31 + (this.pinToken == null ? 0 : this.pinToken.hashCode());
        result = result * 31 + (this.paymentData == null ? 0 : this.paymentData.hashCode());
        result = result * 31 + (this.merchantIdentifier == null ? 0 : this.merchantIdentifier.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // The writable fields are read once into locals, so each is printed from a single read.
        String clientMetaDataId = this.clientMetaDataId;
        String zipCode = this.zipCode;
        String token = this.token;
        String pinToken = this.pinToken;
        String paymentData = this.paymentData;
        StringBuilder stringBuilder = new StringBuilder("StartChargeSessionEvUseCaseParams(partyId=");
        stringBuilder.append(this.partyId);
        stringBuilder.append(", locationId=");
        stringBuilder.append(this.locationId);
        stringBuilder.append(", evseUID=");
        stringBuilder.append(this.evseUID);
        stringBuilder.append(", connectorId=");
        stringBuilder.append(this.connectorId);
        stringBuilder.append(", fundingProviderName=");
        stringBuilder.append(this.fundingProviderName);
        stringBuilder.append(", userPaymentSourceId=");
        stringBuilder.append(this.userPaymentSourceId);
        stringBuilder.append(", kountSessionId=");
        // From here the values go to StringAppender.appendPairs in field order, each value
        // followed by the next field's label, so labels and values must stay in step when fields
        // change.
        StringAppender.appendPairs(stringBuilder, this.kountSessionId, ", clientMetaDataId=", clientMetaDataId, ", zipCode=");
        stringBuilder.append(zipCode);
        stringBuilder.append(", transactionIdentifier=");
        StringAppender.appendPairs(stringBuilder, this.transactionIdentifier, ", token=", token, ", pinToken=");
        StringAppender.appendPairs(stringBuilder, pinToken, ", paymentData=", paymentData, ", merchantIdentifier=");
        return StringBuilderUtils.appendAndClose(stringBuilder, this.merchantIdentifier, ")");
    }
}
