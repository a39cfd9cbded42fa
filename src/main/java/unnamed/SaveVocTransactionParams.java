/*
 * Immutable value object for saving a transaction: id, date, amount, station name and station id.
 * Only id and date are checked for null; the other three may be null. equals and hashCode both
 * cover all five fields, so equal objects hash alike.
 */
package unnamed;

import java.util.Date;

public final class SaveVocTransactionParams {
    public final String stationGSAPId;
    public final String stationName;
    public final String transactionAmount;
    public final Date transactionDate;
    public final String transactionId;

    public SaveVocTransactionParams(String transactionId, Date date, String transactionAmount, String stationName, String stationGSAPId) {
        // A null id or date fails here, before any field is assigned.
        Preconditions3.checkNotNullParameter(transactionId, "transactionId");
        Preconditions3.checkNotNullParameter(date, "transactionDate");
        this.transactionId = transactionId;
        this.transactionDate = date;
        this.transactionAmount = transactionAmount;
        this.stationName = stationName;
        this.stationGSAPId = stationGSAPId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof SaveVocTransactionParams)) {
            return false;
        }
        SaveVocTransactionParams paymentCredential = (SaveVocTransactionParams) obj;
        // Compares all five fields pairwise with areEqual, in constructor order.
        return Preconditions3.areEqual(this.transactionId, paymentCredential.transactionId) && Preconditions3.areEqual(this.transactionDate, paymentCredential.transactionDate) && Preconditions3.areEqual(this.transactionAmount, paymentCredential.transactionAmount) && Preconditions3.areEqual(this.stationName, paymentCredential.stationName) && Preconditions3.areEqual(this.stationGSAPId, paymentCredential.stationGSAPId);
    }

    public final int hashCode() {
        // Standard 31-multiplier hash over all fields, with null strings counting as 0. For
        // example, id hash 1, date hash 2 and three nulls give ((((1*31+2)*31)*31)*31) = 983103.
        // Large values wrap in int arithmetic.
        int hashCode = (this.transactionDate.hashCode() + (this.transactionId.hashCode() * 31)) * 31;
        String str = this.transactionAmount;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.stationName;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.stationGSAPId;
        return hashCode3 + (str3 != null ? str3.hashCode() : 0);
    }

    public final String toString() {
        // The printed label is SaveVocTransactionUseCaseParams, not the class name, so log
        // searches need that prefix.
        StringBuilder sb = new StringBuilder("SaveVocTransactionUseCaseParams(transactionId=");
        sb.append(this.transactionId);
        sb.append(", transactionDate=");
        sb.append(this.transactionDate);
        sb.append(", transactionAmount=");
        sb.append(this.transactionAmount);
        sb.append(", stationName=");
        sb.append(this.stationName);
        sb.append(", stationGSAPId=");
        return StringBuilderUtils.finish(sb, this.stationGSAPId, ")");
    }
}
